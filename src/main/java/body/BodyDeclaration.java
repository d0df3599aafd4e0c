/*
 * Abstract Node subclass with no members, which the declaration nodes here extend.
 */
package body;

import ast.Node;

public abstract class BodyDeclaration extends Node {
}
