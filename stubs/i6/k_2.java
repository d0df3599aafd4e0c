// Stand-in for the Firebase Realtime Database client under its obfuscated names (not served on
// Maven Central). No network: the repo runs the task it is handed and keeps the registrations.
package i6;

import e6.m_2;

/** QuerySpec: path and query parameters; null parameters are the default query. */
public final class k_2 {
    public final m_2 a;
    public final Object c;

    public k_2(m_2 path, Object params) {
        a = path;
        c = params;
    }

    public static k_2 a(m_2 path) {
        return new k_2(path, null);
    }

    public boolean b() {
        return c == null;
    }
}
