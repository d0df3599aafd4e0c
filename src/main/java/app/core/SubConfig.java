/*
 * Config with one shared default instance from getDefaultInstance().
 */
package app.core;

public final class SubConfig {
    private static final SubConfig DEFAULT_INSTANCE = new SubConfig();

    public static SubConfig getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
