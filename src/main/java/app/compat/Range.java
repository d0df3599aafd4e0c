/*
 * Holds an immutable pair of lower and upper Value bounds.
 */
package app.compat;

public class Range {
    public final Value lower;
    public final Value upper;

    public Range(Value lower, Value upper) {
        this.lower = lower;
        this.upper = upper;
    }
}
