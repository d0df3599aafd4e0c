/*
 * Visitable spec: accept passes a Visitor and an argument to the implementation.
 */
package app.core;

import app.dispatch.Visitor;

public interface Spec {
    void accept(Visitor visitor, Object arg);
}
