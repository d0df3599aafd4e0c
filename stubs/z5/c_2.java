// Stand-in for the Firebase Realtime Database client under its obfuscated names (not served on
// Maven Central). No network: the repo runs the task it is handed and keeps the registrations.
package z5;

import e6.m_2;
import e6.w;

/** DatabaseReference: repo, path and query parameters (null for the default query). */
public final class c_2 {
    public final w a;
    public final m_2 b;
    public final Object c = null;

    public c_2(w repo, m_2 path) {
        a = repo;
        b = path;
    }
}
