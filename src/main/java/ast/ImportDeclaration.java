/*
 * Node subclass with no members of its own or any visitor overrides.
 */
package ast;

public class ImportDeclaration extends Node {
}
