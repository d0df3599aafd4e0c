/*
 * Enum constant node; visit selects the visitor's overload for this type.
 */
package app.decl;

import app.dispatch.VisitableVisitor;

public class EnumConstant extends Declaration {
    @Override
    public <A> void visit(VisitableVisitor<A> visitor, A context) {
        visitor.visit(this, context);
    }
}
