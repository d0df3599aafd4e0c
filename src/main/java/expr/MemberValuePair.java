/*
 * An AST node with no members and no visit override of its own.
 */
package expr;

import ast.Node;

public class MemberValuePair extends Node {
}
