package app.expr;

import app.dispatch.NodeVisitor2;

public class NullLiteral extends Literal {
    @Override
    public <A> void visit(NodeVisitor2<A> visitor, A context) {
        visitor.visit(this, context);
    }
}
