/*
 * Adds nothing to Node; visit is a no-op and accept returns null.
 */
package app.expressions;

import ast.Node;

public class ObjectCreationExpression extends Node {
}
