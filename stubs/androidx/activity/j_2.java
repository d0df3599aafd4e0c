// Stand-in for the safe-parcel writer that the files call under the obfuscated name
// androidx.activity.j_2 (not served under this name). Each field is a header int (id in the low
// 16 bits, 0xFFFF in the high ones) and a length int, then the data; an int field has its length
// 4 in the header's high bits instead.
package androidx.activity;

import android.os.Parcel;

public final class j_2 {
    /**
     * Writes the header of id with a length to be patched by t, and returns where the data starts.
     */
    public static int p(Parcel out, int id) {
        out.writeInt(0xFFFF0000 | id);
        out.writeInt(0);
        return out.dataPosition();
    }

    public static void k(Parcel out, int id, String value) {
        int start = p(out, id);
        out.writeString(value);
        t(out, start);
    }

    public static void h(Parcel out, int id, int value) {
        out.writeInt((4 << 16) | id);
        out.writeInt(value);
    }

    /**
     * Patches the length of the header that p wrote.
     */
    public static void t(Parcel out, int start) {
        int end = out.dataPosition();
        out.setDataPosition(start - 4);
        out.writeInt(end - start);
        out.setDataPosition(end);
    }
}
