/*
 * The abstract root for constraints, which requires the Visitable visit method.
 */
package app.constraint;

import app.dispatch.Visitable;

public abstract class ConstraintElement implements Visitable {
}
