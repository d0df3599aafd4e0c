/*
 * Implements visit for a Literal subclass, since abstract Literal leaves it undefined.
 */
package app.expr;

import app.dispatch.VisitableVisitor;

public class BooleanLiteral extends Literal {
    @Override
    public <A> void visit(VisitableVisitor<A> visitor, A context) {
        visitor.visit(this, context);
    }
}
