/*
 * Checks that two safe-parcel classes write their fields to a Parcel and read them back in order,
 * consuming exactly the bytes written. It also checks that a reader takes fields by id in any
 * order and skips ids it doesn't know.
 */
package app.state;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import app.safeparcel.SafeParcelWriter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SafeParcelTest {
    @Test
    public void roundTripsThroughAParcel() {
        Parcel parcel = Parcel.obtain();
        new StringIntParcel("balls", 7).writeToParcel(parcel, 0);
        new StringPairParcel("red", "blue").writeToParcel(parcel, 0);
        // Reading starts from the same position writing did, so the parcel is rewound first.
        parcel.setDataPosition(0);
        StringIntParcel counted = StringIntParcel.CREATOR.createFromParcel(parcel);
        StringPairParcel pair = StringPairParcel.CREATOR.createFromParcel(parcel);
        assertEquals("balls", counted.name);
        assertEquals(7, counted.count);
        assertEquals("red", pair.first);
        assertEquals("blue", pair.second);
        // Both objects are read to the exact end of the data, which shows each reader consumes its
        // whole frame.
        assertEquals(parcel.dataSize(), parcel.dataPosition());
    }

    @Test
    public void skipsUnknownIds() {
        Parcel parcel = Parcel.obtain();
        // beginObjectHeader returns the start position that finishObjectHeader needs to close the
        // frame.
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeString(parcel, 3, "unknown");
        SafeParcelWriter.writeInt(parcel, 2, 9);
        SafeParcelWriter.writeInt(parcel, 4, 5);
        // Ids 3 and 4 are unknown and skipped; id 2 fills count and id 1 fills name, even though
        // they come last.
        SafeParcelWriter.writeString(parcel, 1, "known");
        SafeParcelWriter.finishObjectHeader(parcel, start);
        parcel.setDataPosition(0);
        StringIntParcel read = StringIntParcel.CREATOR.createFromParcel(parcel);
        assertEquals("known", read.name);
        assertEquals(9, read.count);
    }
}
