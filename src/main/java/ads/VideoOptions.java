/*
 * Writes nothing, and its CREATOR reads nothing, so an instance crosses the parcel under
 * AdRequestParcel id 19 as an empty placeholder. Adding a field means changing both methods
 * together.
 */
package ads;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The video options field of an ad request; it carries no field that is read here.
 */
public final class VideoOptions implements Parcelable {
    public static final Creator<VideoOptions> CREATOR = new Creator<VideoOptions>() {
        @Override
        public VideoOptions createFromParcel(Parcel in) {
            return new VideoOptions();
        }

        @Override
        public VideoOptions[] newArray(int size) {
            return new VideoOptions[size];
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
