/*
 * Node subclass adding no members; visit does nothing and accept returns null.
 */
package ast;

public class ArrayCreationLevel extends Node {
}
