/*
 * Bare Node subclass; visit stays Node's empty method, so visitors reach nothing.
 */
package app.expressions;

import ast.Node;

public class FieldAccessExpression extends Node {
}
