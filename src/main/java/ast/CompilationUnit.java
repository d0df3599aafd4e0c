/*
 * Empty Node subclass; parent, children, data and comment come from Node.
 */
package ast;

public class CompilationUnit extends Node {
}
