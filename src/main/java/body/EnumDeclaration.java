/*
 * Dispatches the void visit to its overload; accept returns null.
 */
package body;

import app.dispatch.VoidNodeVisitor;

public class EnumDeclaration extends BodyDeclaration {
    @Override
    public <A> void visit(VoidNodeVisitor<A> visitor, A arg) {
        visitor.visit(this, arg);
    }
}
