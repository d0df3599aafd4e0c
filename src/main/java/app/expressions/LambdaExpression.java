/*
 * Node subclass with no members; it keeps Node's null-returning accept.
 */
package app.expressions;

import ast.Node;

public class LambdaExpression extends Node {
}
