/*
 * Sits between MemberDeclaration and ClassDeclaration and adds no members.
 */
package app.body;

public class TypeDeclaration extends MemberDeclaration {
}
