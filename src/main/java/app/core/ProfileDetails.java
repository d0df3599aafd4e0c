/*
 * Keeps one shared instance, returned by every defaultInstance() call.
 */
package app.core;

public final class ProfileDetails {
    private static final ProfileDetails DEFAULT_INSTANCE = new ProfileDetails();

    public static ProfileDetails defaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
