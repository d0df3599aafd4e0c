/*
 * A comment node whose visit calls the visitor's BlockComment overload and passes arg through
 * unchanged.
 */
package comments;

import app.dispatch.VoidNodeVisitor;

public class BlockComment extends Comment {
    public BlockComment(String content) {
        super(content);
    }

    @Override
    public <A> void visit(VoidNodeVisitor<A> visitor, A arg) {
        visitor.visit(this, arg);
    }
}
