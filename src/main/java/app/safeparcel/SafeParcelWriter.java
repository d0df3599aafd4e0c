/*
 * Produces the layout SafeParcelReader parses. Ints and longs get compact headers with fixed
 * sizes, while strings, bundles, lists and nested parcelables get extended headers whose size is
 * back-patched once the data is written. Every begin must be matched by a finish given the
 * position that begin returned, innermost first.
 */
package app.safeparcel;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Writes the format that SafeParcelReader reads. A null value writes no field.
 */
public final class SafeParcelWriter {
    /**
     * Returns the start, which finishObjectHeader takes.
     */
    public static int beginObjectHeader(Parcel out) {
        return begin(out, SafeParcelReader.OBJECT_HEADER);
    }

    public static void finishObjectHeader(Parcel out, int start) {
        finish(out, start);
    }

    private static int begin(Parcel out, int id) {
        // High bits 0xFFFF mark the size as extended; the 0 written after them is a placeholder
        // that finish overwrites.
        out.writeInt(0xFFFF0000 | id);
        out.writeInt(0);
        return out.dataPosition();
    }

    private static void finish(Parcel out, int start) {
        int end = out.dataPosition();
        // The placeholder sits 4 bytes before start. Example: start 8 and end 28 write 20 at
        // position 4, then return to 28 so later writes append.
        out.setDataPosition(start - 4);
        out.writeInt(end - start);
        out.setDataPosition(end);
    }

    public static void writeInt(Parcel out, int id, int value) {
        // id must fit in 16 bits or it spills into the size bits; 4 is the byte size of the int
        // that follows.
        out.writeInt(4 << 16 | id);
        out.writeInt(value);
    }

    public static void writeLong(Parcel out, int id, long value) {
        out.writeInt(8 << 16 | id);
        out.writeLong(value);
    }

    public static void writeBoolean(Parcel out, int id, boolean value) {
        writeInt(out, id, value ? 1 : 0);
    }

    public static void writeString(Parcel out, int id, String value) {
        if (value != null) {
            int start = begin(out, id);
            out.writeString(value);
            finish(out, start);
        }
    }

    public static void writeBundle(Parcel out, int id, Bundle value) {
        if (value != null) {
            int start = begin(out, id);
            out.writeBundle(value);
            finish(out, start);
        }
    }

    public static void writeStringList(Parcel out, int id, List<String> value) {
        if (value != null) {
            int start = begin(out, id);
            out.writeStringList(value);
            finish(out, start);
        }
    }

    public static void writeParcelable(Parcel out, int id, Parcelable value, int flags) {
        if (value != null) {
            int start = begin(out, id);
            value.writeToParcel(out, flags);
            finish(out, start);
        }
    }
}
