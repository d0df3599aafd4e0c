/*
 * Exposes one fixed-size list, where set works but add or remove throws.
 */
package app.config;

import java.util.Arrays;
import java.util.List;

public final class SortOrder {
    /** Content ratings, from the least to the most mature. */
    public static final List<String> ORDER = Arrays.asList("G", "PG", "T", "MA");
}
