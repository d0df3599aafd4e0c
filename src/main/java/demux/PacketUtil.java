/*
 * Reads the PCR timestamp straight out of raw MPEG transport stream bytes, without copying them.
 */
package demux;

import app.core.ByteReader;

public final class PacketUtil {
    /**
     * The 33-bit PCR base of the transport stream packet at start, or the unset time when the
     * packet has another PID, no adaptation field or no PCR.
     */
    public static long readPcr(ByteReader packets, int start, int pcrPid) {
        byte[] d = packets.data;
        // Twelve bytes must remain after start, so the reads up to start + 10 stay inside the
        // data.
        if (packets.limit - start < 12) {
            return -9223372036854775807L;
        }
        // The PID is 13 bits: the low 5 bits of byte 1 followed by byte 2. For example, bytes 0x41
        // 0x00 give 256.
        int pid = (d[start + 1] & 0x1F) << 8 | d[start + 2] & 0xFF;
        // Bit 0x20 of byte 3 marks an adaptation field and byte 4 gives its length, where 7 fits
        // the flags byte plus six PCR bytes. Bit 0x10 of byte 5 marks a PCR.
        if (pid != pcrPid || (d[start + 3] & 0x20) == 0 || (d[start + 4] & 0xFF) < 7 || (d[start + 5] & 0x10) == 0) {
            return -9223372036854775807L;
        }
        // The long masks stop sign extension. The top bit of byte 10 is the lowest of the 33 base
        // bits, so bytes 00 00 00 00 80 give 1.
        return (d[start + 6] & 0xFFL) << 25 | (d[start + 7] & 0xFFL) << 17 | (d[start + 8] & 0xFFL) << 9
                | (d[start + 9] & 0xFFL) << 1 | (d[start + 10] & 0xFFL) >> 7;
    }
}
