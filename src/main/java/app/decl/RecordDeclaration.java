package app.decl;

import app.dispatch.NodeVisitor2;

public class RecordDeclaration extends Declaration {
    @Override
    public <A> void visit(NodeVisitor2<A> visitor, A context) {
        visitor.visit(this, context);
    }
}
