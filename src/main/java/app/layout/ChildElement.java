/*
 * Layout element naming one NodeProperty, final and fixed at construction.
 */
package app.layout;

import app.kinds.NodeProperty;

public class ChildElement extends Element {
    public final NodeProperty property;

    public ChildElement(NodeProperty property) {
        this.property = property;
    }
}
