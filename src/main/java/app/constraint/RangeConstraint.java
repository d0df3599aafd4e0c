/*
 * Double dispatch: visit calls the visitor overload for this type with the context.
 */
package app.constraint;

import app.dispatch.VisitableVisitor;

public class RangeConstraint extends Constraint {
    @Override
    public <A> void visit(VisitableVisitor<A> visitor, A context) {
        visitor.visit(this, context);
    }
}
