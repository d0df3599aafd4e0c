/*
 * Selection settings that add allow flags, all starting true, plus override and disabled-track
 * maps.
 */
package app.core;

import android.util.SparseArray;
import android.util.SparseBooleanArray;

public class TrackSelectionSettings extends SelectionParamsBuilder {
    public boolean allowAudio = true;
    public boolean allowVideo = true;
    public boolean allowText = true;
    public boolean allowImage = true;
    public boolean allowPlayback = true;
    public boolean allowSubtitles = true;
    /**
     * Final, so the maps keep their identity while their contents change.
     */
    public final SparseArray overrides = new SparseArray();
    public final SparseBooleanArray disabledTracks = new SparseBooleanArray();
}
