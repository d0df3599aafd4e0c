/*
 * A statement node whose visit calls the visitor's overload for this type with arg unchanged.
 */
package stmt;

import app.dispatch.VoidNodeVisitor;

public class LabeledStmt extends Statement {
    @Override
    public <A> void visit(VoidNodeVisitor<A> visitor, A arg) {
        visitor.visit(this, arg);
    }
}
