// Stand-in for a part of the Google Mobile Ads SDK, which is not served: its debug log is
// never enabled.
package app.core;

public final class AdDebugLog {
    public static boolean isEnabled() {
        return false;
    }
}
