package app.state;

import static org.junit.Assert.assertEquals;

import android.os.Parcel;

import androidx.activity.j_2;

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
        parcel.setDataPosition(0);
        StringIntParcel counted = StringIntParcel.CREATOR.createFromParcel(parcel);
        StringPairParcel pair = StringPairParcel.CREATOR.createFromParcel(parcel);
        assertEquals("balls", counted.name);
        assertEquals(7, counted.count);
        assertEquals("red", pair.first);
        assertEquals("blue", pair.second);
        assertEquals(parcel.dataSize(), parcel.dataPosition());
    }

    @Test
    public void skipsUnknownIds() {
        Parcel parcel = Parcel.obtain();
        int start = j_2.p(parcel, 20293);
        j_2.k(parcel, 3, "unknown");
        j_2.h(parcel, 2, 9);
        j_2.h(parcel, 4, 5);
        j_2.k(parcel, 1, "known");
        j_2.t(parcel, start);
        parcel.setDataPosition(0);
        StringIntParcel read = StringIntParcel.CREATOR.createFromParcel(parcel);
        assertEquals("known", read.name);
        assertEquals(9, read.count);
    }
}
