// Stand-in for a part of the Google Mobile Ads SDK, which is not served: its log goes to
// the Android log.
package app.core;

import android.util.Log;

public final class AdLog {
    public static void e(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
