/*
 * Abstract root of the syntax type nodes: a Node with no added members.
 */
package type;

import ast.Node;

public abstract class Type extends Node {
}
