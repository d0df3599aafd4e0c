/*
 * Node subclass with no members of its own or any visitor overrides.
 */
package body;

import ast.Node;

public class VariableDeclarator extends Node {
}
