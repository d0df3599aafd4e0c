// Stand-in for FirebaseApp under its obfuscated name (not served on Maven Central): one default
// app whose options point the database at this machine (the emulator's port) and whose
// components hold the database component.
package t5;

import java.util.HashMap;
import java.util.Map;

public final class b_2 {
    private static b_2 instance;

    public final Options c = new Options();
    public final Components d = new Components();

    /**
     * Makes the default app on the first call, unlike Firebase's getInstance, which throws unless
     * the app was initialized.
     */
    public static synchronized b_2 c() {
        if (instance == null) {
            instance = new b_2();
            instance.d.map.put(z5.f_2.class, new z5.f_2(instance));
        }
        return instance;
    }

    /** Checks that the app is not deleted; this one never is. */
    public void b() {}

    public static final class Options {
        /** The database URL. */
        public String c = "http://localhost:9000";
        /** The project id. */
        public String g = "gameslab";
    }

    public static final class Components {
        final Map<Class<?>, Object> map = new HashMap<>();

        public Object a(Class<?> type) {
            return map.get(type);
        }
    }
}
