/*
 * An expression node whose visit calls the visitor's overload for this type with arg unchanged.
 */
package expr;

import app.dispatch.VoidNodeVisitor;

public class ClassExpr extends Expression {
    @Override
    public <A> void visit(VoidNodeVisitor<A> visitor, A arg) {
        visitor.visit(this, arg);
    }
}
