/*
 * Builder-style track selection preferences. They add six allow flags that start true, per-key
 * override maps and a set of disabled tracks to the base selection parameters. An instance can be
 * created empty, copied from existing settings, or seeded from a Context, which reads text
 * preferences from system captioning and sets the viewport to the display size.
 */
package app.core;

import android.content.Context;
import android.graphics.Point;
import android.os.Looper;
import android.util.SparseArray;
import android.util.SparseBooleanArray;
import android.view.accessibility.CaptioningManager;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public final class TrackSelectionPreferences extends SelectionParamsBuilder {

    public boolean allowAudio;
    public boolean allowVideo;
    public boolean allowText;
    public boolean allowImage;
    public boolean allowPlayback;
    public boolean allowSubtitles;
    public final SparseArray overrides;
    public final SparseBooleanArray disabledTracks;

    @Deprecated
    public TrackSelectionPreferences() {
        this.overrides = new SparseArray();
        this.disabledTracks = new SparseBooleanArray();
        this.allowAudio = true;
        this.allowVideo = true;
        this.allowText = true;
        this.allowImage = true;
        this.allowPlayback = true;
        this.allowSubtitles = true;
    }

    public TrackSelectionPreferences(TrackSelectionSettings other) {
        super(other);
        this.allowAudio = other.allowAudio;
        this.allowVideo = other.allowVideo;
        this.allowText = other.allowText;
        this.allowImage = other.allowImage;
        this.allowPlayback = other.allowPlayback;
        this.allowSubtitles = other.allowSubtitles;

        // Each override map is copied into a new HashMap, so changing one here does not change the
        // source's maps; the entries inside the maps are still shared.
        SparseArray sourceOverrides = other.overrides;
        SparseArray clonedOverrides = new SparseArray();
        for (int i = 0; i < sourceOverrides.size(); i++) {
            clonedOverrides.put(
                    sourceOverrides.keyAt(i),
                    new HashMap<>((Map) sourceOverrides.valueAt(i))
            );
        }
        this.overrides = clonedOverrides;
        // The disabled set is cloned for the same reason, so the two objects can be edited
        // independently.
        this.disabledTracks = other.disabledTracks.clone();
    }

    public TrackSelectionPreferences(Context context) {
        CaptioningManager captioningManager;
        this.overrides = new SparseArray();
        this.disabledTracks = new SparseBooleanArray();
        this.allowAudio = true;
        this.allowVideo = true;
        this.allowText = true;
        this.allowImage = true;
        this.allowPlayback = true;
        this.allowSubtitles = true;

        // Takes the text settings from the system captioning preferences
        if ((DeviceUtil.SDK_INT >= 23 || Looper.myLooper() != null)
                && (captioningManager = (CaptioningManager) context.getSystemService(Context.CAPTIONING_SERVICE))
                != null
                && captioningManager.isEnabled()) {
            this.textRoleFlags = 1088; // 0x440
            Locale locale = captioningManager.getLocale();
            if (locale != null) {
                // On API 21 and later the locale is turned into a BCP 47 tag with toLanguageTag();
                // earlier versions use toString().
                this.textLanguage = LanguageTags.normalize(
                        DeviceUtil.SDK_INT >= 21 ? locale.toLanguageTag() : locale.toString()
                );
            }
        }
        // The viewport is always set to the full display size, whether or not captioning applied.
        Point point = DeviceUtil.getDisplaySize(context);
        this.viewportWidth = point.x;
        this.viewportHeight = point.y;
        this.viewportSet = true;
    }
}
