/*
 * Maps an ad request to its tag name: an empty or null name becomes an empty string, and any other
 * name becomes a fixed placeholder while ad debug logging is enabled.
 */
package app.core;

import android.text.TextUtils;

public final class AdTagNameMapper implements ValueMapper {
    public static final AdTagNameMapper INSTANCE = new AdTagNameMapper();

    @Override
    public final Object apply(Object obj) {
        String adTagName = ((AdRequestInfo) obj).tagName;
        if (TextUtils.isEmpty(adTagName)) {
            return "";
        }
        return AdDebugLog.isEnabled() ? "fakeForAdDebugLog" : adTagName;
    }
}
