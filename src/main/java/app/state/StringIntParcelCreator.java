/*
 * Rebuilds a StringIntParcel by walking the fields between the object header and the end it
 * reports.
 */
package app.state;

import android.os.Parcel;
import android.os.Parcelable;

import app.safeparcel.SafeParcelReader;

/**
 * Reads what StringIntParcel.writeToParcel writes: name is id 1, count is id 2, other ids are
 * skipped.
 */
public final class StringIntParcelCreator implements Parcelable.Creator<StringIntParcel> {
    @Override
    public StringIntParcel createFromParcel(Parcel in) {
        int end = SafeParcelReader.beginObjectHeader(in);
        String name = null;
        // Absent fields keep these defaults: a null name and a count of 0.
        int count = 0;
        // Each read method leaves the position at its field's end, so every pass consumes one
        // field; a repeated id overwrites the earlier value.
        while (in.dataPosition() < end) {
            int header = in.readInt();
            switch (header & 0xFFFF) {
                case 1: name = SafeParcelReader.readString(in, header); break;
                case 2: count = SafeParcelReader.readInt(in, header); break;
                default: SafeParcelReader.skipUnknownField(in, header);
            }
        }
        // Throws when the last field ran past end, and a StringIntParcel is built only after this
        // check passes.
        SafeParcelReader.finishObjectHeader(in, end);
        return new StringIntParcel(name, count);
    }

    @Override
    public StringIntParcel[] newArray(int size) {
        return new StringIntParcel[size];
    }
}
