// Stand-in for the Firebase Realtime Database client under its obfuscated names (not served on
// Maven Central). No network: the repo runs the task it is handed and keeps the registrations.
package h6;

import e6.m_2;
import java.net.URI;

public final class i_2 {
    /** Parses a database URL into its host and path. */
    public static e_2 d(String url) {
        URI uri = URI.create(url);
        return new e_2(uri.getAuthority(), new m_2(uri.getPath()));
    }

    /** Hard assertion. */
    public static void c(boolean condition) {
        if (!condition) {
            throw new AssertionError("hardAssert failed");
        }
    }
}
