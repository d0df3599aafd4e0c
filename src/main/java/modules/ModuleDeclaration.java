/*
 * An AST node with no members and no visit override of its own.
 */
package modules;

import ast.Node;

public class ModuleDeclaration extends Node {
}
