/*
 * Routes each item to a TreeWalker, with a kind fixed at construction picking the cast and the
 * visit path. Kinds 2 and 3 call the walker's TypeParameter and NamedArgument overloads directly,
 * the latter through the VisitableVisitor interface. All other kinds cast the item to types.Type,
 * Constraint, Expression or ConstraintElement and have the node call visit on the walker. The same
 * context object reaches every visit made through one instance.
 */
package app.dispatch;

import app.expr.Expression;

import java.util.function.Consumer;

/** Consumer that hands each item to the visitor; {@code kind} selects the node type. */
public final class VisitDispatchF implements Consumer {
    /**
     * Values 0 to 8 select branches, and any other value goes to the ConstraintElement default.
     */
    public final int kind;
    public final TreeWalker visitor;
    public final Object context;

    @Override
    public final void accept(Object item) {
        // No branch returns a value or catches anything, so exceptions from casts, null checks or
        // the walker propagate to the code that calls accept.
        switch (this.kind) {
            case 0 -> {
                TreeWalker v = this.visitor;
                Object ctx = this.context;
                Visitable n = (types.Type) item;
                v.getClass(); // null check
                n.visit(v, ctx);
            }
            case 1 -> {
                TreeWalker v = this.visitor;
                Object ctx = this.context;
                Visitable n = (app.constraint.Constraint) item;
                v.getClass(); // null check
                n.visit(v, ctx);
            }
            case 2 -> {
                TreeWalker v = this.visitor;
                Object ctx = this.context;
                // The walker overload for TypeParameter is chosen from this static type, and the
                // item's null check guards that direct call.
                app.typeref.TypeParameter n = (app.typeref.TypeParameter) item;
                v.getClass(); // null check
                n.getClass(); // null check
                v.visit(n, ctx);
            }
            case 3 -> {
                // With v typed as VisitableVisitor, the call binds to visit(NamedArgument, Object)
                // on the interface. VisitDispatchC and VisitDispatchG do the same.
                VisitableVisitor v = this.visitor;
                Object ctx = this.context;
                app.expr.NamedArgument n = (app.expr.NamedArgument) item;
                v.getClass(); // null check
                n.getClass(); // null check
                v.visit(n, ctx);
            }
            case 4 -> {
                TreeWalker v = this.visitor;
                Object ctx = this.context;
                Visitable n = (types.Type) item;
                v.getClass(); // null check
                n.visit(v, ctx);
            }
            case 5 -> {
                TreeWalker v = this.visitor;
                Object ctx = this.context;
                // Kinds 5 and 8 take the same Expression path.
                Visitable n = (Expression) item;
                v.getClass(); // null check
                n.visit(v, ctx);
            }
            case 6 -> {
                TreeWalker v = this.visitor;
                Object ctx = this.context;
                Visitable n = (types.Type) item;
                v.getClass(); // null check
                n.visit(v, ctx);
            }
            case 7 -> {
                TreeWalker v = this.visitor;
                Object ctx = this.context;
                Visitable n = (types.Type) item;
                v.getClass(); // null check
                n.visit(v, ctx);
            }
            case 8 -> {
                TreeWalker v = this.visitor;
                Object ctx = this.context;
                Visitable n = (Expression) item;
                v.getClass(); // null check
                n.visit(v, ctx);
            }
            default -> {
                TreeWalker v = this.visitor;
                Object ctx = this.context;
                // A ConstraintElement dispatches itself, so the concrete element subclass that
                // arrives selects the walker method.
                Visitable n = (app.constraint.ConstraintElement) item;
                v.getClass(); // null check
                n.visit(v, ctx);
            }
        }
    }

    /**
     * Visitor first, then context, then kind, and nothing is validated here.
     */
    public VisitDispatchF(TreeWalker visitor, Object context, int kind) {
        this.kind = kind;
        this.visitor = visitor;
        this.context = context;
    }

}
