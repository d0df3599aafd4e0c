/*
 * Abstract base of all the expression node classes; it adds nothing to Node.
 */
package expr;

import ast.Node;

public abstract class Expression extends Node {
}
