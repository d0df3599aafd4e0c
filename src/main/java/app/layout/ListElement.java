/*
 * Layout element holding one NodeProperty, final and set in the constructor.
 */
package app.layout;

import app.kinds.NodeProperty;

public class ListElement extends Element {
    public final NodeProperty property;

    public ListElement(NodeProperty property) {
        this.property = property;
    }
}
