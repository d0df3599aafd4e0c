/*
 * Declares an empty interface with no methods. VisitableVisitor and VoidNodeVisitor do not extend
 * it.
 */
package app.dispatch;

public interface Visitor {
}
