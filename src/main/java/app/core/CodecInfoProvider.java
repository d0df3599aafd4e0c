/*
 * Supplies MediaCodecInfo entries from the platform MediaCodecList, building the array on the
 * first count or lookup and caching it in codecInfos. Feature checks go straight to the given
 * capabilities, and the mime type argument is not consulted.
 */
package app.core;

import android.media.MediaCodecInfo;
import android.media.MediaCodecList;

public final class CodecInfoProvider implements CodecListSource {
    public MediaCodecInfo[] codecInfos;
    public final int codecListKind;

    public CodecInfoProvider(boolean includeHidden, boolean includeSecure) {
        // Either flag selects kind 1 (ALL_CODECS); only when both are false is kind 0
        // (REGULAR_CODECS) used.
        this.codecListKind = !includeHidden && !includeSecure ? 0 : 1;
    }

    @Override
    public boolean isAvailable() {
        return true;
    }

    @Override
    public MediaCodecInfo getCodecInfo(int index) {
        if (this.codecInfos == null) {
            // The list is built once and reused, and the index is not range-checked here, so an
            // out-of-range value throws ArrayIndexOutOfBoundsException.
            this.codecInfos = new MediaCodecList(this.codecListKind).getCodecInfos();
        }
        return this.codecInfos[index];
    }

    @Override
    public int getCodecCount() {
        if (this.codecInfos == null) {
            this.codecInfos = new MediaCodecList(this.codecListKind).getCodecInfos();
        }
        return this.codecInfos.length;
    }

    @Override
    public boolean isFeatureSupported(String feature, String mimeType, MediaCodecInfo.CodecCapabilities capabilities) {
        return capabilities.isFeatureSupported(feature);
    }

    @Override
    public boolean isFeatureRequired(String feature, MediaCodecInfo.CodecCapabilities capabilities) {
        return capabilities.isFeatureRequired(feature);
    }
}
