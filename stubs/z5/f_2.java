// Stand-in for the Firebase Realtime Database client under its obfuscated names (not served on
// Maven Central). No network: the repo runs the task it is handed and keeps the registrations.
package z5;

import java.util.HashMap;
import java.util.Map;

/** The database component: one database per repo. */
public final class f_2 {
    final Object app;
    final Map<String, e_2> databases = new HashMap<>();

    public f_2(Object app) {
        this.app = app;
    }

    public synchronized e_2 a(String repoInfo) {
        e_2 database = databases.get(repoInfo);
        if (database == null) {
            database = new e_2(repoInfo, app);
            databases.put(repoInfo, database);
        }
        return database;
    }
}
