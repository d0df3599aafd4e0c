/*
 * Node subclass with no members; visit does nothing and accept returns null.
 */
package ast;

public class PackageDeclaration extends Node {
}
