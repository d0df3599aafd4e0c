/*
 * Abstract grouping for literal nodes that declares nothing, leaving visit to each subclass.
 */
package app.expr;

public abstract class Literal extends Expression {
}
