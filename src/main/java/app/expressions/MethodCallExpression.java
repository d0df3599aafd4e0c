/*
 * Empty Node subclass; children, data and parent all come from Node.
 */
package app.expressions;

import ast.Node;

public class MethodCallExpression extends Node {
}
