/*
 * Holds one public, mutable range together with an overridable change hook.
 */
package app.model;

import app.change.ChangeKind;
import app.compat.Range;

/**
 * An element holding a range. notifyChanged is the hook a subclass overrides to hear of a change.
 */
public class RangeElement {
    /**
     * Assigning this field directly never calls notifyChanged.
     */
    public Range range;

    public void notifyChanged(ChangeKind kind, Range oldRange, Range newRange) {
    }
}
