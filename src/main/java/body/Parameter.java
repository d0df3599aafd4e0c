/*
 * Node subclass adding no members and overriding no visitor method.
 */
package body;

import ast.Node;

public class Parameter extends Node {
}
