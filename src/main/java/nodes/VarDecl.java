/*
 * Stores a declared variable's type name and optional initializer as final Expr values, while
 * scope is a mutable link that the constructor never sets.
 */
package nodes;

import parser.Expr;

import java.util.Optional;

/**
 * A variable declaration: its type name, its initializer if any, and the node whose scope it is
 * declared in.
 */
public class VarDecl extends ast.Node {
    public final Expr typeName;
    public final Expr initializer;
    public ast.Node scope;

    public VarDecl(Expr typeName, Expr initializer) {
        this.typeName = typeName;
        this.initializer = initializer;
    }

    public Expr getTypeName() {
        return typeName;
    }

    public Optional getInitializer() {
        // A null initializer gives an empty Optional, so callers never receive null from this
        // method.
        return Optional.ofNullable(initializer);
    }
}
