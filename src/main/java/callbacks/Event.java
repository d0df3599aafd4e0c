/*
 * Single-method interface passing a Visitor and an untyped argument, returning nothing.
 */
package callbacks;

import app.dispatch.Visitor;

public interface Event {
    void accept(Visitor visitor, Object arg);
}
