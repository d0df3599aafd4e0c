/*
 * Rebuilds a StringPairParcel by walking the fields between the object header and the end it
 * reports.
 */
package app.state;

import android.os.Parcel;
import android.os.Parcelable;

import app.safeparcel.SafeParcelReader;

/**
 * Reads what StringPairParcel.writeToParcel writes: first is id 1, second is id 2, other ids are
 * skipped.
 */
public final class StringPairParcelCreator implements Parcelable.Creator<StringPairParcel> {
    @Override
    public StringPairParcel createFromParcel(Parcel in) {
        int end = SafeParcelReader.beginObjectHeader(in);
        // Both strings stay null when their fields are absent from the parcel.
        String first = null;
        String second = null;
        // Each read method leaves the position at its field's end, so every pass consumes one
        // field; a repeated id overwrites the earlier value.
        while (in.dataPosition() < end) {
            int header = in.readInt();
            switch (header & 0xFFFF) {
                case 1: first = SafeParcelReader.readString(in, header); break;
                case 2: second = SafeParcelReader.readString(in, header); break;
                default: SafeParcelReader.skipUnknownField(in, header);
            }
        }
        // Throws when the last field ran past end, and a StringPairParcel is built only after this
        // check passes.
        SafeParcelReader.finishObjectHeader(in, end);
        return new StringPairParcel(first, second);
    }

    @Override
    public StringPairParcel[] newArray(int size) {
        return new StringPairParcel[size];
    }
}
