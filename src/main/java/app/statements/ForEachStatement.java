/*
 * Node subclass with no members; it keeps Node's no-op visitor methods.
 */
package app.statements;

import ast.Node;

public class ForEachStatement extends Node {
}
