/*
 * An immutable name and count pair sent through an Android Parcel. writeToParcel stores them as
 * fields 1 and 2 inside an object header. CREATOR is the Parcelable hook for reading them back.
 */
package app.state;

import android.os.Parcel;
import android.os.Parcelable;

import app.safeparcel.SafeParcelWriter;

public final class StringIntParcel extends parcel.BaseParcelable {
    public static final Parcelable.Creator<StringIntParcel> CREATOR = new StringIntParcelCreator();
    public final String name;
    public final int count;

    public StringIntParcel(String name, int count) {
        this.name = name;
        this.count = count;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The start position is handed to finishObjectHeader, so every field write must stay
        // between these two calls. Field ids 1 and 2 must match what the reader expects.
        int start = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeString(out, 1, this.name);
        SafeParcelWriter.writeInt(out, 2, this.count);
        SafeParcelWriter.finishObjectHeader(out, start);
    }
}
