/*
 * Node subclass adding no members; visit does nothing and accept returns null.
 */
package app.types;

import ast.Node;

public class ArrayType extends Node {
}
