// Stand-in for a part of the Google Mobile Ads SDK, which is not served: errors carry no detail.
package app.core;

import ads.AdError;

public final class AdErrorFactory {
    public static AdError create(int code, Object info, Object cause) {
        return new AdError();
    }
}
