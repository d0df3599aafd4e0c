/*
 * Node subclass that overrides nothing, so visit does nothing for it.
 */
package app.expressions;

import ast.Node;

public class NameExpression extends Node {
}
