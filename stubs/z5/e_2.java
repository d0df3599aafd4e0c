// Stand-in for the Firebase Realtime Database client under its obfuscated names (not served on
// Maven Central). No network: the repo runs the task it is handed and keeps the registrations.
package z5;

import e6.w;

/** FirebaseDatabase: its repo info, its config and, once made, its repo. */
public final class e_2 {
    public final String a;
    public final Object b;
    public w c;

    public e_2(String repoInfo, Object config) {
        a = repoInfo;
        b = config;
    }
}
