/*
 * Empty Node subclass; accept returns null and visit does nothing.
 */
package app.statements;

import ast.Node;

public class TryStatement extends Node {
}
