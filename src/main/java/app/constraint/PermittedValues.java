/*
 * visit selects the visitor overload for this exact type and passes the context along.
 */
package app.constraint;

import app.dispatch.VisitableVisitor;

public class PermittedValues extends Constraint {
    @Override
    public <A> void visit(VisitableVisitor<A> visitor, A context) {
        visitor.visit(this, context);
    }
}
