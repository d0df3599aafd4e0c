/*
 * The Node subtype that every declaration class here extends.
 */
package app.body;

import ast.Node;

public class MemberDeclaration extends Node {
}
