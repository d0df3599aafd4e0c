/*
 * Serves two roles, chosen by kind. Kinds 0 to 9 treat owner as a TreeWalker and pass each item
 * into the walk with the shared context. Any other kind treats owner as a RangeElement and context
 * as a FutureUtils, and uses each item as a candidate Range for that element. In that role, the
 * bounds are run through wrapValue, and a fresh Range is built only if wrapping replaced a bound.
 * The element is notified and updated only when the result is a different object from its current
 * range.
 */
package app.dispatch;

import app.compat.Range;
import app.compat.FutureUtils;
import app.compat.Value;

import app.expr.Expression;

import java.util.function.Consumer;

/**
 * Consumer that hands each item to the visitor; {@code kind} selects the node type.
 * The last branch normalizes a range and stores it on the owning element.
 */
public final class VisitDispatchE implements Consumer {
    public final int kind;
    /**
     * Typed Object because it holds either the walker or the range element, depending on kind. A
     * mismatch fails with ClassCastException at the start of the branch.
     */
    public final Object owner;
    /**
     * Either the visit context or a FutureUtils, following the same split as owner.
     */
    public final Object context;

    @Override
    public final void accept(Object item) {
        switch (this.kind) {
            case 0 -> {
                TreeWalker vis = (TreeWalker) this.owner;
                Object ctx = this.context;
                Visitable n = (types.Type) item;
                vis.getClass(); // null check
                n.visit(vis, ctx);
            }
            case 1 -> {
                TreeWalker vis = (TreeWalker) this.owner;
                Object ctx = this.context;
                Visitable n = (types.Type) item;
                vis.getClass(); // null check
                n.visit(vis, ctx);
            }
            case 2 -> {
                // Typing vis as VisitableVisitor binds the call to the interface's
                // visit(QualifiedTypeRef, Object), which TreeWalker implements.
                VisitableVisitor vis = (TreeWalker) this.owner;
                Object ctx = this.context;
                app.typeref.QualifiedTypeRef n = (app.typeref.QualifiedTypeRef) item;
                vis.getClass(); // null check
                n.getClass(); // null check
                vis.visit(n, ctx);
            }
            case 3 -> {
                TreeWalker vis = (TreeWalker) this.owner;
                Object ctx = this.context;
                Visitable n = (types.Type) item;
                vis.getClass(); // null check
                n.visit(vis, ctx);
            }
            case 4 -> {
                TreeWalker vis = (TreeWalker) this.owner;
                Object ctx = this.context;
                Visitable n = (types.Type) item;
                vis.getClass(); // null check
                n.visit(vis, ctx);
            }
            case 5 -> {
                TreeWalker vis = (TreeWalker) this.owner;
                Object ctx = this.context;
                Visitable n = (app.constraint.Constraint) item;
                vis.getClass(); // null check
                n.visit(vis, ctx);
            }
            case 6 -> {
                TreeWalker vis = (TreeWalker) this.owner;
                Object ctx = this.context;
                Visitable n = (Expression) item;
                vis.getClass(); // null check
                n.visit(vis, ctx);
            }
            case 7 -> {
                TreeWalker vis = (TreeWalker) this.owner;
                Object ctx = this.context;
                Visitable n = (app.expr.Literal) item;
                vis.getClass(); // null check
                n.visit(vis, ctx);
            }
            case 8 -> {
                TreeWalker vis = (TreeWalker) this.owner;
                Object ctx = this.context;
                app.constraint.ContainedConstraint n = (app.constraint.ContainedConstraint) item;
                vis.getClass(); // null check
                n.getClass(); // null check
                vis.visit(n, ctx);
            }
            case 9 -> {
                TreeWalker vis = (TreeWalker) this.owner;
                Object ctx = this.context;
                Visitable n = (app.constraint.ConstraintElement) item;
                vis.getClass(); // null check
                n.visit(vis, ctx);
            }
            default -> {
                app.model.RangeElement element = (app.model.RangeElement) this.owner;
                FutureUtils futureUtils = (FutureUtils) this.context;
                Range newRange = (Range) item;
                // Both bounds are wrapped before either is compared, so if only the upper bound is
                // replaced, the new Range still carries the wrapped lower bound.
                Value lower = futureUtils.wrapValue(newRange.lower);
                Value upper = futureUtils.wrapValue(newRange.upper);
                // only build a new range when a bound actually changed
                if (lower != newRange.lower || upper != newRange.upper) {
                    newRange = new Range(lower, upper);
                }

                // Comparison is by identity. When neither bound was replaced, newRange is the
                // incoming item itself, and if that is the very instance already stored, nothing
                // is notified. A distinct Range with equal bounds still counts as a change.
                Range range = element.range;
                if (range != newRange) {
                    // The notification carries the old and new range and is sent while
                    // element.range still holds the old value.
                    element.notifyChanged(app.change.ChangeKind.RANGE, range, newRange);
                    element.range = newRange;
                }
            }
        }

    }

    /**
     * Takes kind first, unlike the visitor-first constructors of the A, B, C and F dispatchers.
     */
    public VisitDispatchE(int kind, Object owner, Object context) {
        this.kind = kind;
        this.owner = owner;
        this.context = context;
    }
}
