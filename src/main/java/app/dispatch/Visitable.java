package app.dispatch;

/**
 * A node of the NodeVisitor2 tree: it picks the visitor's overload for its own class.
 */
public interface Visitable {
    <A> void visit(NodeVisitor2<A> visitor, A context);
}
