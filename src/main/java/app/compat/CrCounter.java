/*
 * Reads the CR count from a map keyed by separator, or returns the fallback when the key is
 * absent.
 */
package app.compat;

import app.utils.LineSeparator;

import java.util.HashMap;

public final class CrCounter {
    public static Object lookup(HashMap counts, Integer fallback) {
        return counts.getOrDefault(LineSeparator.CR, fallback);
    }
}
