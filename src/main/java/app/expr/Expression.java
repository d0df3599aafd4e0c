/*
 * Abstract base that adds no members, so every concrete subclass must implement Visitable.visit.
 */
package app.expr;

import app.dispatch.Visitable;

public abstract class Expression implements Visitable {
}
