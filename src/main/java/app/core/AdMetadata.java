/*
 * Stateless Parcelable: writeToParcel writes nothing and CREATOR reads nothing, so each unparcel
 * yields a fresh, empty instance.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * An adapter status, as the settings manager lists them; it carries no field that is read here.
 */
public final class AdMetadata implements Parcelable {
    public static final Creator<AdMetadata> CREATOR = new Creator<AdMetadata>() {
        @Override
        public AdMetadata createFromParcel(Parcel in) {
            return new AdMetadata();
        }

        @Override
        public AdMetadata[] newArray(int size) {
            // newArray only sizes the array; its slots start null.
            return new AdMetadata[size];
        }
    };

    @Override
    public int describeContents() {
        // Zero: the parcel carries no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
    }
}
