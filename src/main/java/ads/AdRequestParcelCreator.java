/*
 * Rebuilds an AdRequestParcel from a safe-parcel stream. createFromParcel starts every field at a
 * default and reads the object header to learn where the object ends. It then loops, reading one
 * field header at a time and dispatching on its id up to that end. Finally it closes the header
 * and passes all twenty-four values to the constructor.
 */
package ads;

import android.location.Location;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import app.safeparcel.SafeParcelReader;

import java.util.ArrayList;

/**
 * Implements the raw Creator type, so createFromParcel returns Object and callers must cast the
 * result to AdRequestParcel.
 */
public final class AdRequestParcelCreator implements Parcelable.Creator {

    /**
     * Fields are read in whatever order they appear in the stream, so this loop does not depend on
     * the order writeToParcel uses.
     */
    @Override
    public final Object createFromParcel(Parcel in) {

        // Each field keeps this default (0, 0L, false or null) when its id is absent from the
        // parcel.
        int version = 0;
        long timestamp = 0L;
        Bundle extras = null;
        int category = 0;
        ArrayList keys = null;
        boolean hasVersion = false;
        int isDownload = 0;
        boolean failClass = false;
        String testDevice = null;
        AdSize parent = null;
        Location location = null;
        String siteId = null;
        Bundle flag = null;
        Bundle loaded = null;
        ArrayList fail = null;
        String indexName = null;
        String visible = null;
        boolean keyDetail = false;
        VideoOptions field = null;
        int key = 0;
        String screenTime = null;
        ArrayList dataException = null;
        int isDownloadPath = 0;
        String serviceName = null;
        // 读取对象头得到结束位置，然后逐个字段按 id 读取
        int parcelableSize = SafeParcelReader.beginObjectHeader(in);

        // parcelableSize is an end position, not a length, and reading stops there.
        while (in.dataPosition() < parcelableSize) {
            // The header int carries the field id. Only its low 16 bits pick the case, and the
            // full int is passed to the reader.
            int fieldId = in.readInt();
            // If an id repeats, the later value overwrites the earlier one.
            switch ((char) fieldId) {
                // For example, a header int of 0x00200001 casts to 1 and lands here, and the whole
                // 0x00200001 is still passed to readInt.
                case 1: {
                    version = SafeParcelReader.readInt(in, fieldId);
                    break;
                }
                // Each case must use the reader that matches the writer's call for that id, such
                // as readLong for the writeLong under id 2, or the field's bytes are misread.
                case 2: {
                    timestamp = SafeParcelReader.readLong(in, fieldId);
                    break;
                }
                case 3: {
                    extras = SafeParcelReader.readBundle(in, fieldId);
                    break;
                }
                case 4: {
                    category = SafeParcelReader.readInt(in, fieldId);
                    break;
                }
                case 5: {
                    // Ids 5, 15 and 22 are read as string lists, matching the writeStringList
                    // calls on the writing side.
                    keys = SafeParcelReader.readStringList(in, fieldId);
                    break;
                }
                case 6: {
                    hasVersion = SafeParcelReader.readBoolean(in, fieldId);
                    break;
                }
                case 7: {
                    isDownload = SafeParcelReader.readInt(in, fieldId);
                    break;
                }
                case 8: {
                    failClass = SafeParcelReader.readBoolean(in, fieldId);
                    break;
                }
                case 9: {
                    testDevice = SafeParcelReader.readString(in, fieldId);
                    break;
                }
                case 10: {
                    // Nested parcelables are built with their own CREATOR.
                    parent = (AdSize) SafeParcelReader.readParcelable(in, fieldId, AdSize.CREATOR);
                    break;
                }
                case 11: {
                    // Location is rebuilt by the platform's own Location.CREATOR rather than by a
                    // creator in this package.
                    location = (Location) SafeParcelReader.readParcelable(in, fieldId, Location.CREATOR);
                    break;
                }
                case 12: {
                    siteId = SafeParcelReader.readString(in, fieldId);
                    break;
                }
                case 13: {
                    flag = SafeParcelReader.readBundle(in, fieldId);
                    break;
                }
                case 14: {
                    loaded = SafeParcelReader.readBundle(in, fieldId);
                    break;
                }
                case 15: {
                    fail = SafeParcelReader.readStringList(in, fieldId);
                    break;
                }
                case 16: {
                    indexName = SafeParcelReader.readString(in, fieldId);
                    break;
                }
                case 17: {
                    visible = SafeParcelReader.readString(in, fieldId);
                    break;
                }
                case 18: {
                    keyDetail = SafeParcelReader.readBoolean(in, fieldId);
                    break;
                }
                case 19: {
                    field = (VideoOptions) SafeParcelReader.readParcelable(in, fieldId, VideoOptions.CREATOR);
                    break;
                }
                case 20: {
                    key = SafeParcelReader.readInt(in, fieldId);
                    break;
                }
                case 21: {
                    screenTime = SafeParcelReader.readString(in, fieldId);
                    break;
                }
                case 22: {
                    dataException = SafeParcelReader.readStringList(in, fieldId);
                    break;
                }
                case 23: {
                    isDownloadPath = SafeParcelReader.readInt(in, fieldId);
                    break;
                }
                case 24: {
                    serviceName = SafeParcelReader.readString(in, fieldId);
                    // Id 24 is the highest id handled here, so any larger id falls through to the
                    // default branch and is skipped.
                    break;
                }
                // Skipping unknown ids lets parcels that carry extra fields still be read.
                default:
                    // 跳过未知的字段 id
                    SafeParcelReader.skipUnknownField(in, fieldId);
            }
        }


        // Closes the object at the end position before the result is built.
        SafeParcelReader.finishObjectHeader(in, parcelableSize);
        // The argument order must match the constructor's parameter order, with ids 1 to 24 mapped
        // in sequence.
        return new AdRequestParcel(version, timestamp, extras, category, keys, hasVersion, isDownload, failClass, testDevice, parent, location, siteId, flag, loaded, fail, indexName, visible, keyDetail, field, key, screenTime, dataException, isDownloadPath, serviceName);
    }

    @Override
    public final Object[] newArray(int size) {
        // Required by Parcelable.Creator for typed arrays. The entries start as null.
        return new AdRequestParcel[size];
    }
}
