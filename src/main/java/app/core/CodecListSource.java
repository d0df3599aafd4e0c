/*
 * Enumerates codecs by index below getCodecCount; the two feature checks take a codec's
 * capabilities, and the support check also a MIME type.
 */
package app.core;

import android.media.MediaCodecInfo;

public interface CodecListSource {
    boolean isAvailable();

    MediaCodecInfo getCodecInfo(int index);

    int getCodecCount();

    boolean isFeatureSupported(String feature, String mimeType, MediaCodecInfo.CodecCapabilities capabilities);

    boolean isFeatureRequired(String feature, MediaCodecInfo.CodecCapabilities capabilities);
}
