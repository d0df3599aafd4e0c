/*
 * Layout element that groups four sub-elements under one NodeProperty, each held in a final field.
 */
package app.layout;

import app.kinds.NodeProperty;

/**
 * Slots in order: opening, first, second, closing.
 */
public class GroupElement extends Element {
    public final NodeProperty property;
    public final Element opening;
    public final Element first;
    public final Element second;
    public final Element closing;

    /**
     * Stores each slot exactly as passed; none is checked for null.
     */
    public GroupElement(NodeProperty property, Element opening, Element first, Element second, Element closing) {
        this.property = property;
        this.opening = opening;
        this.first = first;
        this.second = second;
        this.closing = closing;
    }
}
