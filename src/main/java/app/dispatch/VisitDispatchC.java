/*
 * Routes each item to a TreeWalker along one of ten paths chosen by a kind fixed at construction.
 * Kinds 0 and 8 call the walker's CompoundAssignment and RecordDeclaration overloads directly.
 * Kinds 3 and 7 do the same for NamedArgument through the VisitableVisitor interface. The
 * remaining kinds cast the item to types.Type, Constraint or ConstraintElement and let the node
 * call visit on the walker. The walker and context are shared by every call made through one
 * instance.
 */
package app.dispatch;

import java.util.function.Consumer;

/** Consumer that hands each item to the visitor; {@code kind} selects the node type. */
public final class VisitDispatchC implements Consumer {
    /**
     * Values outside 0 to 8 all take the default ConstraintElement branch.
     */
    public final int kind;
    public final TreeWalker visitor;
    public final Object context;

    @Override
    public final void accept(Object item) {
        // The cast and the null checks in each branch run before any visit, so a null or mistyped
        // item throws before the walker is called.
        switch (this.kind) {
            case 0 -> {
                TreeWalker v = this.visitor;
                Object ctx = this.context;
                app.expr.CompoundAssignment n = (app.expr.CompoundAssignment) item;
                v.getClass(); // null check
                n.getClass(); // null check
                v.visit(n, ctx);
            }
            case 1 -> {
                TreeWalker v = this.visitor;
                Object ctx = this.context;
                Visitable n = (types.Type) item;
                v.getClass(); // null check
                n.visit(v, ctx);
            }
            case 2 -> {
                TreeWalker v = this.visitor;
                Object ctx = this.context;
                Visitable n = (types.Type) item;
                v.getClass(); // null check
                n.visit(v, ctx);
            }
            case 3 -> {
                // With v typed as VisitableVisitor, the call binds to the interface's
                // visit(NamedArgument, Object). TreeWalker's implementation still runs through
                // virtual dispatch.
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
                // Kinds 4 and 6 behave the same way: a Constraint is asked to visit the walker
                // with the shared context.
                Visitable n = (app.constraint.Constraint) item;
                v.getClass(); // null check
                n.visit(v, ctx);
            }
            case 5 -> {
                TreeWalker v = this.visitor;
                Object ctx = this.context;
                Visitable n = (types.Type) item;
                v.getClass(); // null check
                n.visit(v, ctx);
            }
            case 6 -> {
                TreeWalker v = this.visitor;
                Object ctx = this.context;
                Visitable n = (app.constraint.Constraint) item;
                v.getClass(); // null check
                n.visit(v, ctx);
            }
            case 7 -> {
                // Kind 7 repeats kind 3 exactly, so either value reaches the walker's
                // NamedArgument handling.
                VisitableVisitor v = this.visitor;
                Object ctx = this.context;
                app.expr.NamedArgument n = (app.expr.NamedArgument) item;
                v.getClass(); // null check
                n.getClass(); // null check
                v.visit(n, ctx);
            }
            case 8 -> {
                TreeWalker v = this.visitor;
                Object ctx = this.context;
                app.decl.RecordDeclaration n = (app.decl.RecordDeclaration) item;
                v.getClass(); // null check
                n.getClass(); // null check
                v.visit(n, ctx);
            }
            default -> {
                TreeWalker v = this.visitor;
                Object ctx = this.context;
                // A ConstraintElement dispatches back into the walker through its own visit
                // method, so its concrete subclass selects the walker method.
                Visitable n = (app.constraint.ConstraintElement) item;
                v.getClass(); // null check
                n.visit(v, ctx);
            }
        }
    }

    /**
     * Stores visitor, context and kind as given. Nothing checks that kind matches the items later
     * passed to accept.
     */
    public VisitDispatchC(TreeWalker visitor, Object context, int kind) {
        this.kind = kind;
        this.visitor = visitor;
        this.context = context;
    }
}
