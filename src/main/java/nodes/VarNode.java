/*
 * Stores only the final initializer expression; unlike VarDecl, it keeps no type name.
 */
package nodes;

import parser.Expr;

/**
 * A variable declared with {@code var}, typed by its initializer.
 */
public class VarNode extends ast.Node {
    public final Expr initializer;

    public VarNode(Expr initializer) {
        this.initializer = initializer;
    }
}
