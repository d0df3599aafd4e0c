/*
 * Empty Node subclass; visit does nothing and accept returns null.
 */
package body;

import ast.Node;

public class ReceiverParameter extends Node {
}
