/*
 * Converts 90 kHz ticks to microseconds: 90000 ticks give 1000000, and 1 tick gives 11.
 */
package app.core;

public final class TimeAdjuster {
    /** A 90 kHz clock value in microseconds. */
    public long adjust(long pcr90k) {
        return pcr90k * 1000000L / 90000L;
    }
}
