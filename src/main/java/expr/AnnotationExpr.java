/*
 * Abstract base of the three annotation expression nodes; it adds no members.
 */
package expr;

public abstract class AnnotationExpr extends Expression {
}
