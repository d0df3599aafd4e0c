/*
 * Serves two roles, chosen by constructor. As a transport stream seeker, it scans a window of
 * packets for PCR timestamps around a target time. As a typed flag, resolve reads a named value
 * from the current FlagRegistry source or falls back to a default. The three fields are shared:
 * buffer is a ByteReader or the default value, source a TimeAdjuster or the flag name, and type a
 * packet type or the value kind. Calling search or onSearchFinished on a flag instance fails at
 * the ByteReader cast.
 */
package app.core;

import demux.PacketUtil;

import java.util.concurrent.atomic.AtomicReference;

public class TsSeeker implements TimestampSearch {
    public final Object buffer;
    public final Object source;
    public final int type;

    @Override
    public final SearchResult search(InputSource input, long targetTimeUs) {
        long inputPosition = input.position;
        // At most 112800 bytes, which is 600 whole 188-byte packets, and fewer near the end of
        // input.
        int bytesToSearch = (int) Math.min(112800L, input.length - inputPosition);
        ((ByteReader) this.buffer).resize(bytesToSearch);
        input.peekFully(((ByteReader) this.buffer).data, 0, bytesToSearch, false);
        ByteReader packets = (ByteReader) this.buffer;
        int limit = packets.limit;
        // -9223372036854775807 marks "no time", both for readPcr results and for the last PCR
        // seen.
        long lastPacketEnd = -1L;
        long lastPcrPosition = -1L;
        long lastPcrTimeUs = -9223372036854775807L;
        while (packets.limit - packets.position >= 188) {
            byte[] data = packets.data;
            int packetStart = packets.position;
            // 71 (0x47) is the transport stream sync byte
            while (packetStart < limit && data[packetStart] != 71) {
                ++packetStart;
            }

            int packetEnd = packetStart + 188;
            // A sync byte too near the end leaves no full packet, so scanning stops.
            if (packetEnd > limit) {
                break;
            }

            long pcr = PacketUtil.readPcr(packets, packetStart, this.type);
            if (pcr != -9223372036854775807L) {
                long pcrTimeUs = ((TimeAdjuster) this.source).adjust(pcr);
                // First PCR past the target. With no earlier PCR, return code -1 with this PCR
                // time and the window start; otherwise seek to the last PCR found below the
                // target.
                if (pcrTimeUs > targetTimeUs) {
                    if (lastPcrTimeUs == -9223372036854775807L) {
                        return new SearchResult(-1, pcrTimeUs, inputPosition);
                    }
                    return SearchResult.atPosition(inputPosition + lastPcrPosition);
                }

                // A PCR within 100000 below the target, or equal to it, is close enough. Example:
                // for target 5000000, a PCR of 4950000 returns this packet, while 4800000 is
                // remembered and the scan goes on.
                if (100000L + pcrTimeUs > targetTimeUs) {
                    return SearchResult.atPosition(inputPosition + packetStart);
                }

                lastPcrTimeUs = pcrTimeUs;
                lastPcrPosition = packetStart;
            }

            // Moves one packet past the sync byte found, so bytes skipped while resyncing are not
            // scanned again.
            packets.setPosition(packetEnd);
            lastPacketEnd = packetEnd;
        }

        // Every PCR in the window was too early: return code -2 with the latest PCR time and the
        // end of the last whole packet.
        if (lastPcrTimeUs != -9223372036854775807L) {
            return new SearchResult(-2, lastPcrTimeUs, inputPosition + lastPacketEnd);
        }

        return SearchResult.NO_TIMESTAMP;
    }

    public final Object resolve() {
        // With no active flag source, the registered listener, if any, is notified and the default
        // value is returned.
        FlagSource scope = (FlagSource) FlagRegistry.SOURCE.get();
        if (scope == null) {
            AtomicReference listener = FlagRegistry.LISTENER;
            if (listener.get() != null) {
                ((FlagListener) listener.get()).notifyMissing();
            }
            return this.buffer;
        }
        // Type 1 reads a boolean, 2 a long, 3 a double, and anything else a string. getLong takes
        // the default before the name, and the cast of buffer must match the type.
        return switch (this.type - 1) {
            case 0 -> scope.getBoolean((String) this.source, (Boolean) this.buffer);
            case 1 -> scope.getLong((Long) this.buffer, (String) this.source);
            case 2 -> scope.getDouble((String) this.source, (Double) this.buffer);
            default -> scope.getString((String) this.source, (String) this.buffer);

        };
    }

    /**
     * Seeker constructor: the adjuster turns raw PCR values into times comparable with
     * targetTimeUs, and a fresh ByteReader holds each window.
     */
    public TsSeeker(int type, TimeAdjuster adjuster) {
        super();
        this.type = type;
        this.source = adjuster;
        this.buffer = new ByteReader();
    }

    /**
     * Flag constructor: buffer holds the default value and source holds the flag name.
     */
    public TsSeeker(int type, Object buffer, String source) {
        super();
        this.source = source;
        this.buffer = buffer;
        this.type = type;
    }

    public static TsSeeker ofLong(long defaultValue, String name) {
        return new TsSeeker(2, Long.valueOf(defaultValue), name);
    }

    public static TsSeeker ofString(String name, String defaultValue) {
        return new TsSeeker(4, defaultValue, name);
    }

    public static TsSeeker ofBoolean(String name, boolean defaultValue) {
        return new TsSeeker(1, Boolean.valueOf(defaultValue), name);
    }

    @Override
    public final void onSearchFinished() {
        // Drops the window's bytes after a search by rewrapping the reader around an empty array.
        ByteReader reader = (ByteReader)this.buffer;
        reader.wrap(Bytes.EMPTY, 0);
    }
}
