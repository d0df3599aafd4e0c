// Stand-in for the Firebase Realtime Database client under its obfuscated names (not served on
// Maven Central). No network: the repo runs the task it is handed and keeps the registrations.
package e6;

import java.util.ArrayList;
import java.util.List;

/** Path: its segments; d is the root. */
public final class m_2 {
    public static final m_2 d = new m_2("");

    final List<String> segments = new ArrayList<>();

    public m_2(String path) {
        for (String segment : path.split("/")) {
            if (!segment.isEmpty()) {
                segments.add(segment);
            }
        }
    }

    public boolean isEmpty() {
        return segments.isEmpty();
    }

    @Override
    public String toString() {
        return "/" + String.join("/", segments);
    }
}
