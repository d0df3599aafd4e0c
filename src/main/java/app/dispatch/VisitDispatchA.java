/*
 * Routes each item handed to accept to a TreeWalker, with the kind fixed at construction choosing
 * the cast and the visit path. Most kinds cast the item to a Visitable node type and let the node
 * call its own visit with the walker. Kinds 0 and 5 and the default instead call the walker's
 * overload for the concrete class directly. Kind 8 takes a ConstraintList and walks its elements
 * with a nested VisitDispatchG of kind 9, which shares the same walker and context.
 */
package app.dispatch;

import app.expr.Expression;

import java.util.function.Consumer;

/** Consumer that hands each item to the visitor; {@code kind} selects the node type. */
public final class VisitDispatchA implements Consumer {
    /**
     * Fixed per instance. Values 0 to 8 pick a branch, and every other value, including negatives,
     * falls through to the ContainedConstraint branch.
     */
    public final int kind;
    public final TreeWalker visitor;
    /**
     * Passed unchanged as the second argument of every visit call and never read by this class.
     */
    public final Object context;

    @Override
    public final void accept(Object item) {
        // An item that is not of the cast type fails with ClassCastException before any visit. A
        // null item passes the cast and then fails with NullPointerException.
        switch (this.kind) {
            case 0 -> {
                TreeWalker v = this.visitor;
                Object ctx = this.context;
                app.model.ValueAssignment n = (app.model.ValueAssignment) item;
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
                TreeWalker v = this.visitor;
                Object ctx = this.context;
                Visitable n = (types.Type) item;
                v.getClass(); // null check
                n.visit(v, ctx);
            }
            case 4 -> {
                TreeWalker v = this.visitor;
                Object ctx = this.context;
                Visitable n = (Expression) item;
                v.getClass(); // null check
                n.visit(v, ctx);
            }
            case 5 -> {
                TreeWalker v = this.visitor;
                Object ctx = this.context;
                app.constraint.ValueConstraint n = (app.constraint.ValueConstraint) item;
                v.getClass(); // null check
                n.getClass(); // null check
                v.visit(n, ctx);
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
                app.model.ConstraintList coll = (app.model.ConstraintList) item;
                v.getClass(); // null check
                // VisitDispatchG kind 9 casts each element of the list to ConstraintElement and
                // visits it with this same walker and context.
                coll.forEach(new VisitDispatchG(9, v, ctx));
            }
            default -> {
                TreeWalker v = this.visitor;
                Object ctx = this.context;
                app.constraint.ContainedConstraint n = (app.constraint.ContainedConstraint) item;
                v.getClass(); // null check
                n.getClass(); // null check
                v.visit(n, ctx);
            }
        }
    }

    /**
     * Argument order is visitor, context, kind, unlike VisitDispatchE and VisitDispatchG, which
     * take kind first.
     */
    public VisitDispatchA(TreeWalker visitor, Object context, int kind) {
        this.kind = kind;
        this.visitor = visitor;
        this.context = context;
    }
}
