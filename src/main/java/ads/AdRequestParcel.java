/*
 * Carries twenty-four immutable request values and serializes them in safe-parcel form. The
 * constructor takes them in id order, and writeToParcel writes each one under its id between an
 * object header and its finish. AdRequestParcelCreator reads the same ids back and passes them to
 * the same constructor, so the writer, the reader and the constructor must change together.
 */
package ads;

import android.location.Location;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.safeparcel.SafeParcelWriter;

import java.util.ArrayList;

/**
 * An ad request as it crosses a binder, in the safe-parcel format with field ids 1 to 24
 * (AdRequestParcelCreator reads it).
 */
public final class AdRequestParcel implements Parcelable {
    /**
     * Parcelable needs this static CREATOR so Parcel can rebuild instances, and its switch mirrors
     * the ids used in writeToParcel.
     */
    public static final AdRequestParcelCreator CREATOR = new AdRequestParcelCreator();

    public final int version;
    public final long timestamp;
    public final Bundle extras;
    public final int category;
    /**
     * keys, fail and dataException are raw lists that are written with writeStringList and read
     * back with readStringList.
     */
    public final ArrayList keys;
    public final boolean hasVersion;
    public final int isDownload;
    public final boolean failClass;
    public final String testDevice;
    public final AdSize parent;
    public final Location location;
    public final String siteId;
    public final Bundle flag;
    public final Bundle loaded;
    public final ArrayList fail;
    public final String indexName;
    public final String visible;
    public final boolean keyDetail;
    public final VideoOptions field;
    public final int key;
    public final String screenTime;
    public final ArrayList dataException;
    public final int isDownloadPath;
    public final String serviceName;

    /**
     * Parameters follow field ids 1 to 24 in order, and the creator passes them by position.
     * Swapping two of the same type, such as indexName and visible, would still compile but would
     * exchange their values.
     */
    public AdRequestParcel(int version, long timestamp, Bundle extras, int category, ArrayList keys, boolean hasVersion, int isDownload, boolean failClass, String testDevice, AdSize parent, Location location, String siteId, Bundle flag, Bundle loaded, ArrayList fail, String indexName, String visible, boolean keyDetail, VideoOptions field, int key, String screenTime, ArrayList dataException, int isDownloadPath, String serviceName) {
        this.version = version;
        this.timestamp = timestamp;
        this.extras = extras;
        this.category = category;
        this.keys = keys;
        this.hasVersion = hasVersion;
        this.isDownload = isDownload;
        this.failClass = failClass;
        this.testDevice = testDevice;
        this.parent = parent;
        this.location = location;
        this.siteId = siteId;
        this.flag = flag;
        this.loaded = loaded;
        this.fail = fail;
        this.indexName = indexName;
        this.visible = visible;
        this.keyDetail = keyDetail;
        this.field = field;
        this.key = key;
        this.screenTime = screenTime;
        this.dataException = dataException;
        this.isDownloadPath = isDownloadPath;
        this.serviceName = serviceName;
    }

    @Override
    public int describeContents() {
        // Zero declares that the contents hold no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // start is the position that beginObjectHeader returns, and finishObjectHeader needs it
        // after the last field to close the object.
        int start = SafeParcelWriter.beginObjectHeader(out);
        // Each id here must match a case in AdRequestParcelCreator. An id the reader lacks is
        // skipped there, and its field keeps the default.
        SafeParcelWriter.writeInt(out, 1, version);
        SafeParcelWriter.writeLong(out, 2, timestamp);
        SafeParcelWriter.writeBundle(out, 3, extras);
        SafeParcelWriter.writeInt(out, 4, category);
        SafeParcelWriter.writeStringList(out, 5, keys);
        SafeParcelWriter.writeBoolean(out, 6, hasVersion);
        SafeParcelWriter.writeInt(out, 7, isDownload);
        SafeParcelWriter.writeBoolean(out, 8, failClass);
        SafeParcelWriter.writeString(out, 9, testDevice);
        // Nested parcelables receive the same flags and are read back with AdSize.CREATOR,
        // Location.CREATOR and VideoOptions.CREATOR.
        SafeParcelWriter.writeParcelable(out, 10, parent, flags);
        SafeParcelWriter.writeParcelable(out, 11, location, flags);
        SafeParcelWriter.writeString(out, 12, siteId);
        SafeParcelWriter.writeBundle(out, 13, flag);
        SafeParcelWriter.writeBundle(out, 14, loaded);
        SafeParcelWriter.writeStringList(out, 15, fail);
        SafeParcelWriter.writeString(out, 16, indexName);
        SafeParcelWriter.writeString(out, 17, visible);
        SafeParcelWriter.writeBoolean(out, 18, keyDetail);
        SafeParcelWriter.writeParcelable(out, 19, field, flags);
        SafeParcelWriter.writeInt(out, 20, key);
        SafeParcelWriter.writeString(out, 21, screenTime);
        SafeParcelWriter.writeStringList(out, 22, dataException);
        SafeParcelWriter.writeInt(out, 23, isDownloadPath);
        SafeParcelWriter.writeString(out, 24, serviceName);
        SafeParcelWriter.finishObjectHeader(out, start);
    }
}
