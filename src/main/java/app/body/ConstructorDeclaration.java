/*
 * A MemberDeclaration subtype that adds nothing of its own.
 */
package app.body;

public class ConstructorDeclaration extends MemberDeclaration {
}
