// Stand-in for the Firebase Realtime Database client under its obfuscated names (not served on
// Maven Central). No network: the repo runs the task it is handed and keeps the registrations.
package z5;

import e6.s0_2;

/** Adds an event registration to the reference's repo. */
public final class g_2 implements Runnable {
    final c_2 reference;
    final s0_2 registration;

    public g_2(c_2 reference, s0_2 registration) {
        this.reference = reference;
        this.registration = registration;
    }

    @Override
    public void run() {
        // Only records it; Firebase would also listen and deliver data.
        reference.a.registrations.add(registration);
    }
}
