// Stand-in for a part of the Google Mobile Ads SDK, which is not served: with no SDK there
// is no signal, so the callback hears of a failure.
package app.core;

import android.content.Context;

import listeners.AdCallback;

import x2.b_2;

public final class b40 {
    public b40(Context context, b_2 format, Object request) {
    }

    public void a(AdCallback callback) {
        callback.onFailure("The ads SDK is not available");
    }
}
