/*
 * Writes and reads Binder parcel values: nullable parcelables carry an int marker ahead of their
 * fields, interfaces travel as binders, and checkNoDataAvail confirms that everything was read.
 * Reads must follow the same order as the writes.
 */
package app.core;

import android.os.BadParcelableException;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Binder call arguments: a parcelable is written as 0 for null, or 1 and its fields.
 */
public final class ParcelUtils {
    public static void writeParcelable(Parcel parcel, Parcelable value) {
        write(parcel, value, 0);
    }

    /**
     * For a call's result.
     */
    public static void writeParcelableOrNull(Parcel parcel, Parcelable value) {
        write(parcel, value, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
    }

    private static void write(Parcel parcel, Parcelable value, int flags) {
        if (value == null) {
            parcel.writeInt(0);
        } else {
            parcel.writeInt(1);
            value.writeToParcel(parcel, flags);
        }
    }

    public static Object readParcelable(Parcel parcel, Parcelable.Creator creator) {
        // Any nonzero marker counts as present, so a null written as 0 reads back as null.
        return parcel.readInt() == 0 ? null : creator.createFromParcel(parcel);
    }

    public static void checkNoDataAvail(Parcel parcel) {
        // dataAvail counts the bytes left after the read position; call this after every argument
        // has been read.
        int unread = parcel.dataAvail();
        if (unread > 0) {
            throw new BadParcelableException("Parcel has " + unread + " unread bytes");
        }
    }

    public static void writeStrongInterface(Parcel parcel, IInterface value) {
        // A null interface writes a null binder.
        parcel.writeStrongBinder(value == null ? null : value.asBinder());
    }
}
