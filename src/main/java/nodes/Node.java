/*
 * Declares accept, which takes a Visitor and an untyped argument and returns nothing.
 */
package nodes;

import app.dispatch.Visitor;

public interface Node {
    void accept(Visitor visitor, Object arg);
}
