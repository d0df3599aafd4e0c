/*
 * Adds no members to Node, so the inherited accept returns null.
 */
package app.expressions;

import ast.Node;

public class CastExpression extends Node {
}
