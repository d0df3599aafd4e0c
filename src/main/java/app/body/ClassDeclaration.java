/*
 * A type declaration with a mutable flag that marks interfaces.
 */
package app.body;

public class ClassDeclaration extends TypeDeclaration {
    public boolean isInterface;
}
