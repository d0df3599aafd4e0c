/*
 * An AST node with no members and no visit override of its own.
 */
package stmt;

import ast.Node;

public class SwitchEntry extends Node {
}
