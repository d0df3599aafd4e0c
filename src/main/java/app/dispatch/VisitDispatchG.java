/*
 * Serves two roles, chosen by kind. Kinds 0 to 9 treat owner as a TreeWalker and pass each item
 * into the walk with the shared context. Any other kind treats owner as a RangeHandler and passes
 * each item, cast to RangeElement, to the handler's action together with a HandlerContext.
 * VisitDispatchA builds kind 9 instances to visit the elements of a ConstraintList.
 */
package app.dispatch;

import java.util.function.Consumer;

import app.binding.RangeHandler;
import app.binding.HandlerContext;

/**
 * Consumer that hands each item to the visitor; {@code kind} selects the node type.
 * The last branch passes a range element on to a handler.
 */
public final class VisitDispatchG implements Consumer {
    public final int kind;
    /**
     * Holds either the walker or the RangeHandler, depending on kind. A mismatch is caught only by
     * the cast at the top of the branch.
     */
    public final Object owner;
    /**
     * The visit context for kinds 0 to 9, and a HandlerContext for the default branch.
     */
    public final Object context;

    @Override
    public final void accept(Object item) {
        switch (this.kind) {
            case 0 -> {
                TreeWalker v = (TreeWalker) this.owner;
                Object ctx = this.context;
                Visitable n = (app.expr.Literal) item;
                v.getClass(); // null check
                n.visit(v, ctx);
            }
            case 1 -> {
                TreeWalker v = (TreeWalker) this.owner;
                Object ctx = this.context;
                Visitable n = (app.constraint.Constraint) item;
                v.getClass(); // null check
                n.visit(v, ctx);
            }
            case 2 -> {
                TreeWalker v = (TreeWalker) this.owner;
                Object ctx = this.context;
                Visitable n = (app.expr.Literal) item;
                v.getClass(); // null check
                n.visit(v, ctx);
            }
            case 3 -> {
                TreeWalker v = (TreeWalker) this.owner;
                Object ctx = this.context;
                Visitable n = (types.Type) item;
                v.getClass(); // null check
                n.visit(v, ctx);
            }
            case 4 -> {
                TreeWalker v = (TreeWalker) this.owner;
                Object ctx = this.context;
                Visitable n = (types.Type) item;
                v.getClass(); // null check
                n.visit(v, ctx);
            }
            case 5 -> {
                TreeWalker v = (TreeWalker) this.owner;
                Object ctx = this.context;
                Visitable n = (types.Type) item;
                v.getClass(); // null check
                n.visit(v, ctx);
            }
            case 6 -> {
                TreeWalker v = (TreeWalker) this.owner;
                Object ctx = this.context;
                Visitable n = (app.expr.Literal) item;
                v.getClass(); // null check
                n.visit(v, ctx);
            }
            case 7 -> {
                // Held as VisitableVisitor after the TreeWalker cast, so the call binds to the
                // interface's NamedArgument overload, as in VisitDispatchC and VisitDispatchF.
                VisitableVisitor v = (TreeWalker) this.owner;
                Object ctx = this.context;
                app.expr.NamedArgument n = (app.expr.NamedArgument) item;
                v.getClass(); // null check
                n.getClass(); // null check
                v.visit(n, ctx);
            }
            case 8 -> {
                TreeWalker v = (TreeWalker) this.owner;
                Object ctx = this.context;
                Visitable n = (types.Type) item;
                v.getClass(); // null check
                n.visit(v, ctx);
            }
            case 9 -> {
                TreeWalker v = (TreeWalker) this.owner;
                Object ctx = this.context;
                // Kind 9 is the path VisitDispatchA kind 8 uses for each ConstraintList element.
                Visitable n = (app.constraint.ConstraintElement) item;
                v.getClass(); // null check
                n.visit(v, ctx);
            }
            default -> {
                // Unlike the visitor branches, this one has no explicit null checks. A null
                // handler fails when its action field is read, and a null element is passed on to
                // the action as is.
                RangeHandler handler = (RangeHandler) this.owner;
                HandlerContext handlerContext = (HandlerContext) this.context;
                app.model.RangeElement element = (app.model.RangeElement) item;
                // The element and the handler context are passed in that order, and what follows
                // depends on the action held by the handler.
                handler.action.accept(element, handlerContext);
            }
        }
    }

    /**
     * Kind comes first here, matching VisitDispatchE rather than the visitor-first dispatchers.
     */
    public VisitDispatchG(int kind, Object owner, Object context) {
        this.kind = kind;
        this.owner = owner;
        this.context = context;
    }
}
