/*
 * Layout element pairing two sub-elements, built in one of two exclusive shapes.
 */
package app.layout;

import app.kinds.NodeProperty;

import java.util.List;

public class PairElement extends Element {
    public final NodeProperty property;
    public final int value;
    public final List list;
    public final Element first;
    public final Element second;

    /**
     * Property form: list is left null, while property and value are kept.
     */
    public PairElement(NodeProperty property, int value, Element first, Element second) {
        this.property = property;
        this.value = value;
        this.list = null;
        this.first = first;
        this.second = second;
    }

    /**
     * List form: property is null and value is 0, and both halves must be SequenceElements.
     */
    public PairElement(List list, SequenceElement first, SequenceElement second) {
        this.property = null;
        this.value = 0;
        this.list = list;
        this.first = first;
        this.second = second;
    }
}
