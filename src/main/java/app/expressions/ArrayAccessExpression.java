/*
 * Node subclass adding nothing; accept returns null and visit does nothing.
 */
package app.expressions;

import ast.Node;

public class ArrayAccessExpression extends Node {
}
