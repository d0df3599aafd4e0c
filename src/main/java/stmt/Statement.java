/*
 * Abstract base of the statement node classes; it adds nothing to Node.
 */
package stmt;

import ast.Node;

public abstract class Statement extends Node {
}
