/*
 * Empty class unrelated to Node, with only the default constructor.
 */
package app.stmt;

public class ExpressionStatement {
}
