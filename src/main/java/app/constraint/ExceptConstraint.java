package app.constraint;

import app.dispatch.NodeVisitor2;

public class ExceptConstraint extends Constraint {
    @Override
    public <A> void visit(NodeVisitor2<A> visitor, A context) {
        visitor.visit(this, context);
    }
}
