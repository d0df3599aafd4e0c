// Stand-in for the Firebase Realtime Database client under its obfuscated names (not served on
// Maven Central). No network: the repo runs the task it is handed and keeps the registrations.
package h6;

import e6.m_2;

/** A parsed database URL: repo info (the host) and path. */
public final class e_2 {
    public final String a;
    public final m_2 b;

    public e_2(String repoInfo, m_2 path) {
        a = repoInfo;
        b = path;
    }
}
