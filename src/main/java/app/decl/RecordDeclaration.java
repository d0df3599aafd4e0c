/*
 * Record declaration node; visit calls back the visitor with the context.
 */
package app.decl;

import app.dispatch.VisitableVisitor;

public class RecordDeclaration extends Declaration {
    @Override
    public <A> void visit(VisitableVisitor<A> visitor, A context) {
        visitor.visit(this, context);
    }
}
