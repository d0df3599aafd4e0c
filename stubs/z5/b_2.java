// Stand-in for the Firebase Realtime Database client under its obfuscated names (not served on
// Maven Central). No network: the repo runs the task it is handed and keeps the registrations.
package z5;

/** DatabaseException. */
public class b_2 extends RuntimeException {
    public b_2(String message) {
        super(message);
    }
}
