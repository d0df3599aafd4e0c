/*
 * Declares accept, which takes a Visitor and an untyped argument and returns nothing.
 */
package render;

import app.dispatch.Visitor;

public interface Painter {
    void accept(Visitor visitor, Object arg);
}
