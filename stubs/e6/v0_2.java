// Stand-in for the Firebase Realtime Database client under its obfuscated names (not served on
// Maven Central). No network: the repo runs the task it is handed and keeps the registrations.
package e6;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** ZombieEventManager: the registrations listed under each registration. */
public final class v0_2 {
    public static final v0_2 b = new v0_2();

    public final Map<k_2, List<k_2>> a = new HashMap<>();
}
