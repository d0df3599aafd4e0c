package app.state;

import android.os.Parcel;
import android.os.Parcelable;

import app.safeparcel.SafeParcelWriter;

/**
 * An immutable pair of strings sent through an Android Parcel. writeToParcel stores first and
 * second as fields 1 and 2 inside an object header. CREATOR is the Parcelable hook for reading
 * them back.
 */
public final class StringPairParcel extends parcel.BaseParcelable {
    public static final Parcelable.Creator<StringPairParcel> CREATOR = new StringPairParcelCreator();
    public final String first;
    public final String second;

    public StringPairParcel(String first, String second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // Every field write must stay between begin and finish, since finishObjectHeader gets this
        // start position. Swapping ids 1 and 2 would swap the strings on read.
        int start = SafeParcelWriter.beginObjectHeader(out);
        SafeParcelWriter.writeString(out, 1, this.first);
        SafeParcelWriter.writeString(out, 2, this.second);
        SafeParcelWriter.finishObjectHeader(out, start);
    }
}
