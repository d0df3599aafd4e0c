/*
 * Node subclass without members of its own or any visitor overrides.
 */
package app.expressions;

import ast.Node;

public class SwitchExpression extends Node {
}
