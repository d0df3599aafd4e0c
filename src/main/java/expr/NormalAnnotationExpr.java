/*
 * An annotation node whose visit calls the visitor's overload for this type with arg unchanged.
 */
package expr;

import app.dispatch.VoidNodeVisitor;

public class NormalAnnotationExpr extends AnnotationExpr {
    @Override
    public <A> void visit(VoidNodeVisitor<A> visitor, A arg) {
        visitor.visit(this, arg);
    }
}
