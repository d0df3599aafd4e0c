/*
 * A parcelable with no fields. writeToParcel writes nothing, and CREATOR builds a fresh instance
 * without reading, so the creator itself consumes nothing from the reply.
 */
package ads;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The version a LiteSdkInfo answers with; it carries no field that is read here.
 */
public final class LiteSdkVersion implements Parcelable {
    public static final Creator<LiteSdkVersion> CREATOR = new Creator<LiteSdkVersion>() {
        @Override
        public LiteSdkVersion createFromParcel(Parcel in) {
            return new LiteSdkVersion();
        }

        @Override
        public LiteSdkVersion[] newArray(int size) {
            return new LiteSdkVersion[size];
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
