/*
 * Returns the CRLF count from a map keyed by LineSeparator, or the fallback when the key is
 * missing.
 */
package app.compat;

import app.utils.LineSeparator;

import java.util.HashMap;

public final class CrlfCounter {
    public static Object lookup(HashMap counts, Integer fallback) {
        return counts.getOrDefault(LineSeparator.CRLF, fallback);
    }
}
