/*
 * The abstract base that every concrete constraint kind here extends.
 */
package app.constraint;

public abstract class Constraint extends ConstraintElement {
}
