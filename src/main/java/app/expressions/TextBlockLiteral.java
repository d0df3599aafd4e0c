/*
 * Node subclass whose only addition is the constant KIND, set to 0.
 */
package app.expressions;

import ast.Node;

public class TextBlockLiteral extends Node {
    public static final int KIND = 0;
}
