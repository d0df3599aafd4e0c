/*
 * Keeps the caller's list itself, so later changes to it show through.
 */
package app.layout;

import java.util.List;

public class SequenceElement extends Element {
    public final List elements;

    public SequenceElement(List elements) {
        this.elements = elements;
    }
}
