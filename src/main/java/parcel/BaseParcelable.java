/*
 * Answers describeContents with 0 for every subclass, so none of them reports file descriptors in
 * its parcel.
 */
package parcel;

import android.os.Parcelable;

/**
 * Base of the safe-parcel values: they describe no special contents.
 */
public abstract class BaseParcelable implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }
}
