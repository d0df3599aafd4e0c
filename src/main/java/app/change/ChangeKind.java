/*
 * An enum with a single constant, RANGE.
 */
package app.change;

public enum ChangeKind {
    RANGE
}
