/*
 * Field declaration node; visit calls the visitor's overload with the context.
 */
package app.decl;

import app.dispatch.VisitableVisitor;

public class FieldDeclaration extends Declaration {
    @Override
    public <A> void visit(VisitableVisitor<A> visitor, A context) {
        visitor.visit(this, context);
    }
}
