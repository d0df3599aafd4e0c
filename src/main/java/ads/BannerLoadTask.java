/*
 * Runs a banner load as a Runnable: run builds a new b40 from the stored context, the format and
 * the request's a field, then calls a on it with the stored callback.
 */
package ads;

import android.content.Context;

import app.core.b40;

import handlers.BannerCallback;

import listeners.AdCallback;

import x2.b_2;
import x2.e_2;

public final class BannerLoadTask implements Runnable {
    public final Context context;
    public final b_2 adFormat;
    public final e_2 request;
    public final AdCallback callback;

    public BannerLoadTask(Context context, e_2 request, BannerCallback callback) {
        this.context = context;
        // The format is fixed here rather than passed in, so every task built by this constructor
        // uses BANNER.
        this.adFormat = b_2.BANNER;
        this.request = request;
        this.callback = callback;
    }

    @Override
    public final void run() {
        new b40(
                context,
                adFormat,
                request != null ? request.a : null
        ).a(callback);
    }
}
