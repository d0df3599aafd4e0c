/*
 * Only serialized crosses process boundaries: CREATOR reads the byte array that writeToParcel
 * writes, while value stays local.
 */
package app.core;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A GASS answer: the serialized result, until it is parsed into value.
 */
public final class GassResponse implements Parcelable {
    public static final Creator<GassResponse> CREATOR = new Creator<GassResponse>() {
        @Override
        public GassResponse createFromParcel(Parcel in) {
            // value starts null after unparceling, so validate throws until something parses and
            // sets it.
            return new GassResponse(in.createByteArray());
        }

        @Override
        public GassResponse[] newArray(int size) {
            return new GassResponse[size];
        }
    };

    public GassResult value;
    public byte[] serialized;

    public GassResponse(byte[] serialized) {
        this.serialized = serialized;
    }

    public void validate() {
        if (value == null) {
            throw new IllegalStateException("No result");
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // writeByteArray with null writes a length marker that createByteArray turns back into
        // null.
        out.writeByteArray(serialized);
    }
}
