/*
 * Completes double dispatch: the static type BinaryExpression picks the visitor's BinaryExpression
 * overload.
 */
package app.expr;

import app.dispatch.VisitableVisitor;

public class BinaryExpression extends Expression {
    @Override
    public <A> void visit(VisitableVisitor<A> visitor, A context) {
        visitor.visit(this, context);
    }
}
