// Stand-in for the Firebase Realtime Database client under its obfuscated names (not served on
// Maven Central). No network: the repo runs the task it is handed and keeps the registrations.
package e6;

import java.util.concurrent.atomic.AtomicBoolean;

/** EventRegistration: zombied flag, zombie listener and whether the user made it. */
public abstract class k_2 {
    public final AtomicBoolean a = new AtomicBoolean();
    public v0_2 b;
    public boolean c;
}
