/*
 * Immutable bundle of the chosen codec's info with the MediaFormat and Surface that a codec's
 * configure call takes.
 */
package app.core;

import android.media.MediaFormat;
import android.view.Surface;

public final class CodecConfiguration {
    public final CodecInfo codecInfo;
    public final MediaFormat mediaFormat;
    public final Surface surface;

    public CodecConfiguration(CodecInfo codecInfo, MediaFormat mediaFormat, Surface surface) {
        this.codecInfo = codecInfo;
        this.mediaFormat = mediaFormat;
        this.surface = surface;
    }
}
