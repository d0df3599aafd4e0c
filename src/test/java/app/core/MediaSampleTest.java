/*
 * Tests media sample helpers: SampleBuffer growth, MediaPeriodId copying, the flag lookups reached
 * through TsSeeker, and TsSeeker's timestamp search over hand-built transport stream packets.
 * packets builds 188-byte packets whose only content is an adaptation field that can carry a PCR,
 * so the search sees timestamps at known byte offsets.
 */
package app.core;

import static org.junit.Assert.*;

import org.junit.Test;

public class MediaSampleTest {
    private static final int PID = 0x100;

    /** TS packets with the given 90 kHz PCRs (none if negative). */
    private static byte[] packets(int pid, long... pcrs) {
        // Each packet is 188 bytes: four header bytes, an adaptation field length of 183 that
        // fills the rest, then the field itself.
        byte[] data = new byte[188 * pcrs.length];
        for (int i = 0; i < pcrs.length; i++) {
            int at = 188 * i;
            data[at] = 0x47;
            data[at + 1] = (byte) (pid >> 8);
            data[at + 2] = (byte) pid;
            data[at + 3] = 0x20;
            data[at + 4] = (byte) 183;
            // A negative value leaves the flag byte zero, so that packet carries no PCR.
            if (pcrs[i] >= 0) {
                data[at + 5] = 0x10;
                // The 33-bit PCR base is split with bits 32 to 1 in the four bytes after the flag
                // byte and bit 0 in the top bit of the fifth; 90000 fits in 17 bits, so its first
                // byte is 0.
                for (int b = 0; b < 4; b++) {
                    data[at + 6 + b] = (byte) (pcrs[i] >> (25 - 8 * b));
                }
                data[at + 10] = (byte) (pcrs[i] << 7);
            }
        }
        return data;
    }

    @Test
    public void ensureCapacityGrowsAndKeepsTheContent() {
        SampleBuffer buffer = new SampleBuffer(1);
        buffer.ensureCapacity(4);
        buffer.data.put(new byte[] {1, 2, 3});
        // Growth is to position plus request: with 3 bytes written, asking for 1 still fits in
        // capacity 4, while asking for 10 gives 3 + 10 = 13, keeping position 3 and the written
        // bytes.
        buffer.ensureCapacity(1);
        assertEquals(4, buffer.data.capacity());
        buffer.ensureCapacity(10);
        assertEquals(13, buffer.data.capacity());
        assertEquals("3 3", buffer.data.position() + " " + buffer.data.get(2));
        // A buffer made with 0 cannot grow and throws BufferCapacityException.
        assertThrows(BufferCapacityException.class, () -> new SampleBuffer(0).ensureCapacity(1));
    }

    @Test
    public void withPeriodIdKeepsTheRestOfTheKey() {
        // withPeriodId replaces only the uid; group, index and sequence number are kept and
        // nextGroupIndex stays -1.
        MediaPeriodId other = new MediaPeriodId("a", 1, 2, 3L).withPeriodId("b");
        assertEquals("b 1 2 3 -1", other.uid + " " + other.groupIndex + " " + other.indexInGroup + " "
                + other.sequenceNumber + " " + other.nextGroupIndex);
    }

    @Test
    public void searchFindsThePacketWithThePcrOfTheTarget() {
        // PCRs 0, 90000 and 180000 at 90 kHz mark 0, 1 and 2 seconds in the packets starting at 0,
        // 188 and 376.
        byte[] stream = packets(PID, 0, 90000, 180000);
        TsSeeker seeker = new TsSeeker(PID, new TimeAdjuster());
        SearchResult near = seeker.search(new InputSource(stream, 0), 1050000);
        // A target close to the 1-second PCR gives type 0 at that packet's position.
        assertEquals(0, near.type);
        assertEquals(188, near.position);
        // the target lies between two PCRs: the position of the earlier one
        assertEquals(188, seeker.search(new InputSource(stream, 0), 1500000).position);
        // Starting the search at 188, a target of 0.5 s lies before the first PCR found, so type
        // -1 reports that PCR's time and position; a target past the last PCR gives type -2 with
        // the last time, 2 s, and position 564, the end of the stream.
        SearchResult before = seeker.search(new InputSource(stream, 188), 500000);
        assertEquals(-1, before.type);
        assertEquals(1000000, before.timeUs);
        assertEquals(188, before.position);
        SearchResult after = seeker.search(new InputSource(stream, 0), 5000000);
        assertEquals(-2, after.type);
        assertEquals(2000000, after.timeUs);
        assertEquals(564, after.position);
    }

    @Test
    public void searchWithoutAPcrOfThePidFindsNoTimestamp() {
        TsSeeker seeker = new TsSeeker(PID, new TimeAdjuster());
        byte[] stream = new byte[188 * 3];
        // Only the first packet carries a PCR and it belongs to another PID; the two packets of
        // the wanted PID carry none.
        System.arraycopy(packets(0x101, 90000), 0, stream, 0, 188);
        System.arraycopy(packets(PID, -1, -1), 0, stream, 188, 376);
        assertSame(SearchResult.NO_TIMESTAMP, seeker.search(new InputSource(stream, 0), 0));
    }

    @Test
    public void flagsReadTheirTypedValueOrTheirDefault() {
        int[] missing = {0};
        // The listener counts lookups made with no flag source: with none set, ofLong returns its
        // default 5 and counts one miss.
        FlagRegistry.LISTENER.set((FlagListener) () -> missing[0]++);
        try {
            assertEquals(5L, TsSeeker.ofLong(5, "n").resolve());
            assertEquals(1, missing[0]);
            // The source's methods decide each typed result; the finally block clears both global
            // registries so later tests see no source and no listener.
            FlagRegistry.SOURCE.set(new FlagSource() {
                public Boolean getBoolean(String name, Boolean fallback) { return name.equals("on") || fallback; }

                public Long getLong(Long fallback, String name) { return fallback + 1; }

                public Double getDouble(String name, Double fallback) { return 0.5; }

                public String getString(String name, String fallback) { return name + "=" + fallback; }
            });
            assertEquals(true, TsSeeker.ofBoolean("on", false).resolve());
            assertEquals(false, TsSeeker.ofBoolean("off", false).resolve());
            assertEquals(6L, TsSeeker.ofLong(5, "n").resolve());
            assertEquals(0.5, new TsSeeker(3, 1.0, "d").resolve());
            assertEquals("s=v", TsSeeker.ofString("s", "v").resolve());
        } finally {
            FlagRegistry.SOURCE.set(null);
            FlagRegistry.LISTENER.set(null);
        }
    }
}
