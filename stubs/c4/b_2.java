// Stand-in for the Firebase Realtime Database client under its obfuscated names (not served on
// Maven Central). No network: the repo runs the task it is handed and keeps the registrations.
package c4;

public final class b_2 {
    public static void j(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }
}
