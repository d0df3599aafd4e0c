/*
 * Writes nothing, and its CREATOR reads nothing, so the two stay in step. A field added to one
 * must be added to the other, or the fields that follow in AdRequestParcel are misread.
 */
package ads;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The size field of an ad request; it carries no field that is read here.
 */
public final class AdSize implements Parcelable {
    public static final Creator<AdSize> CREATOR = new Creator<AdSize>() {
        @Override
        public AdSize createFromParcel(Parcel in) {
            return new AdSize();
        }

        @Override
        public AdSize[] newArray(int size) {
            return new AdSize[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
    }
}
