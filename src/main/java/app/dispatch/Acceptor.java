/*
 * Lets a node pass itself to a value-returning or void visitor.
 */
package app.dispatch;

public interface Acceptor {
  <R, A> R accept(NodeVisitor<R, A> visitor, A arg);

  <A> void visit(VoidNodeVisitor<A> visitor, A arg);
}
