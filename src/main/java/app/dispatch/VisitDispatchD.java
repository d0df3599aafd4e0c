package app.dispatch;

import app.model.ModuleDefinition;

import java.util.function.Consumer;

/** Consumer that hands each item to the visitor; {@code kind} selects the node type. */
public final class VisitDispatchD implements Consumer {
    /**
     * The field is typed VisitableVisitor so it can hold either a TreeWalker (kinds 0 to 9) or a
     * ConstraintChecker (any other value). Each branch casts to the type it needs. A kind that
     * does not match the stored visitor fails with ClassCastException before anything is visited.
     */
    public final int kind;
    public final VisitableVisitor visitor;
    public final Object context;

    @Override
    public final void accept(Object item) {
        switch (this.kind) {
            case 0 -> {
                TreeWalker v = (TreeWalker) this.visitor;
                Object ctx = this.context;
                ModuleDefinition n = (ModuleDefinition) item;
                v.getClass(); // null check
                n.getClass(); // null check
                v.visit(n, ctx);
            }
            case 1 -> {
                TreeWalker v = (TreeWalker) this.visitor;
                Object ctx = this.context;
                Visitable n = (types.Type) item;
                v.getClass(); // null check
                n.visit(v, ctx);
            }
            case 2 -> {
                TreeWalker v = (TreeWalker) this.visitor;
                Object ctx = this.context;
                Visitable n = (types.Type) item;
                v.getClass(); // null check
                n.visit(v, ctx);
            }
            case 3 -> {
                TreeWalker v = (TreeWalker) this.visitor;
                Object ctx = this.context;
                Visitable n = (types.Type) item;
                v.getClass(); // null check
                n.visit(v, ctx);
            }
            case 4 -> {
                TreeWalker v = (TreeWalker) this.visitor;
                Object ctx = this.context;
                Visitable n = (app.expr.Expression) item;
                v.getClass(); // null check
                n.visit(v, ctx);
            }
            case 5 -> {
                TreeWalker v = (TreeWalker) this.visitor;
                Object ctx = this.context;
                Visitable n = (types.Type) item;
                v.getClass(); // null check
                n.visit(v, ctx);
            }
            case 6 -> {
                TreeWalker v = (TreeWalker) this.visitor;
                Object ctx = this.context;
                app.constraint.ContainedConstraint n = (app.constraint.ContainedConstraint) item;
                v.getClass(); // null check
                n.getClass(); // null check
                v.visit(n, ctx);
            }
            case 7 -> {
                TreeWalker v = (TreeWalker) this.visitor;
                Object ctx = this.context;
                Visitable n = (types.Type) item;
                v.getClass(); // null check
                n.visit(v, ctx);
            }
            case 8 -> {
                TreeWalker v = (TreeWalker) this.visitor;
                Object ctx = this.context;
                Visitable n = (app.constraint.Constraint) item;
                v.getClass(); // null check
                n.visit(v, ctx);
            }
            case 9 -> {
                TreeWalker v = (TreeWalker) this.visitor;
                Object ctx = this.context;
                // Kind 9 is the only branch here that takes a Declaration. It still dispatches
                // through the node's own visit.
                Visitable n = (app.decl.Declaration) item;
                v.getClass(); // null check
                n.visit(v, ctx);
            }
            default -> {
                // This is the only path that needs a ConstraintChecker. The context must cast to
                // Void, so in practice it has to be null.
                app.analysis.ConstraintChecker v = (app.analysis.ConstraintChecker) this.visitor;
                Void ctx = (Void) this.context;
                Visitable n = (app.constraint.ConstraintElement) item;
                v.getClass(); // null check
                n.visit(v, ctx);
            }
        }
    }

    /**
     * The visitor is stored untyped beyond VisitableVisitor. Whether it is a TreeWalker or a
     * ConstraintChecker must agree with kind.
     */
    public VisitDispatchD(VisitableVisitor visitor, Object context, int kind) {
        this.kind = kind;
        this.visitor = visitor;
        this.context = context;
    }
}
