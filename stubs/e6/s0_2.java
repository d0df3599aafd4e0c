// Stand-in for the Firebase Realtime Database client under its obfuscated names (not served on
// Maven Central). No network: the repo runs the task it is handed and keeps the registrations.
package e6;

import i6.k_2;

/** ValueEventRegistration: repo, listener and query spec. */
public final class s0_2 extends e6.k_2 {
    public final w d;
    public final z5.i_2 e;
    public final k_2 f;

    public s0_2(w repo, z5.i_2 listener, k_2 spec) {
        d = repo;
        e = listener;
        f = spec;
    }

    /** The same registration for another query. */
    public s0_2 a(k_2 spec) {
        return new s0_2(d, e, spec);
    }
}
