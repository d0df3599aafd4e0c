/*
 * Node subclass, separate from app.expr.UnaryExpression, that adds no members.
 */
package app.expressions;

import ast.Node;

public class UnaryExpression extends Node {
}
