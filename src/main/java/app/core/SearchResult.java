/*
 * Immutable search outcome: a type code, a time in microseconds and a position.
 */
package app.core;

/** Type 0: the position holds the target; -1 and -2: the target is before or after; -3: no timestamp. */
public final class SearchResult {
    /**
     * One shared instance, whose position is -1.
     */
    public static final SearchResult NO_TIMESTAMP = new SearchResult(-3, -9223372036854775807L, -1L);
    public final int type;
    public final long timeUs;
    public final long position;

    public SearchResult(int type, long timeUs, long position) {
        this.type = type;
        this.timeUs = timeUs;
        this.position = position;
    }

    /**
     * timeUs takes the same constant that NO_TIMESTAMP uses, so only position varies between
     * results.
     */
    public static SearchResult atPosition(long position) {
        return new SearchResult(0, -9223372036854775807L, position);
    }
}
