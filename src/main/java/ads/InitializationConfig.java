/*
 * Writes nothing to the parcel and declares no file descriptors, so it adds no fields to a
 * transaction.
 */
package ads;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The configuration that MobileAdsSettingManager.initialize sends; it carries no field.
 */
public final class InitializationConfig implements Parcelable {
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
    }
}
