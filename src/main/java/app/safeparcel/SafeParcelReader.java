/*
 * Parses an object from a Parcel in the layout SafeParcelWriter produces, and keeps the read
 * position aligned to each field's declared size. A caller gets the end from beginObjectHeader,
 * then reads each field's header int and dispatches on its low 16 bits to a read method or to
 * skipUnknownField, and finally passes that end to finishObjectHeader.
 */
package app.safeparcel;

import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * Reads the safe-parcel format: an object is a header (id 20293) and its fields, each a header
 * int and its data. A header's low 16 bits are the field id and its high 16 bits the data size,
 * or 0xFFFF when the size follows as an int.
 */
public final class SafeParcelReader {
    /**
     * Only the low 16 bits of an object's first header are compared with this value; any other id
     * makes beginObjectHeader throw.
     */
    public static final int OBJECT_HEADER = 20293;

    /**
     * Returns the position where the object ends.
     */
    public static int beginObjectHeader(Parcel in) {
        int header = in.readInt();
        int size = readSize(in, header);
        int start = in.dataPosition();
        if ((char) header != OBJECT_HEADER) {
            throw new BadParcelableException("Expected an object header, got 0x" + Integer.toHexString(header));
        }
        int end = start + size;
        // end < start catches int overflow from a huge or negative size, and end > dataSize
        // catches a size that runs past the parcel. Example: start 8 and size 12 give end 20,
        // which is accepted when dataSize is at least 20.
        if (end < start || end > in.dataSize()) {
            throw new BadParcelableException("Object size " + size + " is invalid at " + start);
        }
        return end;
    }

    public static void finishObjectHeader(Parcel in, int end) {
        // Requires an exact match, so a read that went past the last field or stopped short of it
        // fails here.
        if (in.dataPosition() != end) {
            throw new BadParcelableException("Object read to " + in.dataPosition() + ", ends at " + end);
        }
    }

    public static int readSize(Parcel in, int header) {
        // The unsigned shift keeps the size non-negative. Example: header 0x00040002 gives size 4
        // for field 2.
        return (header & 0xFFFF0000) != 0xFFFF0000 ? header >>> 16 : in.readInt();
    }

    public static void skipUnknownField(Parcel in, int header) {
        int size = readSize(in, header);
        in.setDataPosition(in.dataPosition() + size);
    }

    public static int readInt(Parcel in, int header) {
        readSize(in, header);
        return in.readInt();
    }

    public static long readLong(Parcel in, int header) {
        readSize(in, header);
        return in.readLong();
    }

    public static boolean readBoolean(Parcel in, int header) {
        return readInt(in, header) != 0;
    }

    public static String readString(Parcel in, int header) {
        // Left-to-right evaluation runs readSize before dataPosition, so end is measured from the
        // data's first byte; seeking to end afterwards lands on the next header even if the reader
        // consumed less.
        int end = readSize(in, header) + in.dataPosition();
        String value = in.readString();
        in.setDataPosition(end);
        return value;
    }

    public static Bundle readBundle(Parcel in, int header) {
        int end = readSize(in, header) + in.dataPosition();
        Bundle value = in.readBundle();
        in.setDataPosition(end);
        return value;
    }

    public static ArrayList readStringList(Parcel in, int header) {
        int end = readSize(in, header) + in.dataPosition();
        ArrayList value = in.createStringArrayList();
        in.setDataPosition(end);
        return value;
    }

    public static Object readParcelable(Parcel in, int header, Parcelable.Creator creator) {
        int end = readSize(in, header) + in.dataPosition();
        Object value = creator.createFromParcel(in);
        in.setDataPosition(end);
        return value;
    }
}
