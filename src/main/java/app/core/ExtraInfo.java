/*
 * Empty message class with one shared default instance through getDefaultInstance.
 */
package app.core;

public final class ExtraInfo {
    private static final ExtraInfo DEFAULT_INSTANCE = new ExtraInfo();

    public static ExtraInfo getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
