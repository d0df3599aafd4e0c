package app.state;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads what StringIntParcel.writeToParcel writes: name is id 1, count is id 2, other ids are
 * skipped.
 */
public final class StringIntParcelCreator implements Parcelable.Creator<StringIntParcel> {
    /**
     * Reads the length that follows header and returns where its data ends.
     */
    static int end(Parcel in, int header) {
        int size = (header >>> 16) == 0xFFFF ? in.readInt() : header >>> 16;
        return in.dataPosition() + size;
    }

    @Override
    public StringIntParcel createFromParcel(Parcel in) {
        int end = end(in, in.readInt());
        String name = null;
        int count = 0;
        while (in.dataPosition() < end) {
            int header = in.readInt();
            int next = end(in, header);
            switch (header & 0xFFFF) {
                case 1: name = in.readString(); break;
                case 2: count = in.readInt(); break;
            }
            in.setDataPosition(next);
        }
        return new StringIntParcel(name, count);
    }

    @Override
    public StringIntParcel[] newArray(int size) {
        return new StringIntParcel[size];
    }
}
