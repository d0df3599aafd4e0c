package app.dispatch;

/**
 * A node of the VisitableVisitor tree: it picks the visitor's overload for its own class.
 */
public interface Visitable {
    <A> void visit(VisitableVisitor<A> visitor, A context);
}
