/*
 * Declares a single accept method that takes a Visitor and an untyped argument.
 */
package types;

import app.dispatch.Visitor;

public interface Element {
    void accept(Visitor visitor, Object arg);
}
