package app.state;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads what StringPairParcel.writeToParcel writes: first is id 1, second is id 2, other ids are
 * skipped.
 */
public final class StringPairParcelCreator implements Parcelable.Creator<StringPairParcel> {
    @Override
    public StringPairParcel createFromParcel(Parcel in) {
        int end = StringIntParcelCreator.end(in, in.readInt());
        String first = null;
        String second = null;
        while (in.dataPosition() < end) {
            int header = in.readInt();
            int next = StringIntParcelCreator.end(in, header);
            switch (header & 0xFFFF) {
                case 1: first = in.readString(); break;
                case 2: second = in.readString(); break;
            }
            in.setDataPosition(next);
        }
        return new StringPairParcel(first, second);
    }

    @Override
    public StringPairParcel[] newArray(int size) {
        return new StringPairParcel[size];
    }
}
