package app.state;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.activity.j_2;

public final class StringIntParcel extends parcel.BaseParcelable {
    public static final Parcelable.Creator<StringIntParcel> CREATOR = new StringIntParcelCreator();
    public final String name;
    public final int count;

    public StringIntParcel(String source, int number) {
        this.name = source;
        this.count = number;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The value returned here must be passed to the closing call; name is id 1 and count is id
        // 2.
        int start = j_2.p(out, 20293);
        j_2.k(out, 1, this.name);
        j_2.h(out, 2, this.count);
        j_2.t(out, start);
    }
}
