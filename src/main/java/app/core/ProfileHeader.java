/*
 * Class with a single shared default instance returned by defaultInstance().
 */
package app.core;

public final class ProfileHeader {
    private static final ProfileHeader DEFAULT_INSTANCE = new ProfileHeader();

    public static ProfileHeader defaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
