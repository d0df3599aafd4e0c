/*
 * A comment node whose visit calls the visitor's JavadocComment overload and passes arg through
 * unchanged.
 */
package comments;

import app.dispatch.VoidNodeVisitor;

public class JavadocComment extends Comment {
    public JavadocComment(String content) {
        super(content);
    }

    @Override
    public <A> void visit(VoidNodeVisitor<A> visitor, A arg) {
        visitor.visit(this, arg);
    }
}
