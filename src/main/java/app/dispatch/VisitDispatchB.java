/*
 * Routes each item to a TreeWalker according to a kind fixed at construction. Kinds 0 to 5 and 7
 * treat the item as a types.Type and let it call its own visit with the walker. Kinds 6 and 8 cast
 * to RecordDeclaration and ClassDeclaration and call the walker's overload for that class
 * directly, and any other kind treats the item as a ConstraintElement. The context object is
 * handed to each visit untouched.
 */
package app.dispatch;

import java.util.function.Consumer;

/** Consumer that hands each item to the visitor; {@code kind} selects the node type. */
public final class VisitDispatchB implements Consumer {
    /**
     * Any value other than 0 to 8 selects the ConstraintElement branch, so a mistyped kind shows
     * up as a ClassCastException on the item rather than being ignored.
     */
    public final int kind;
    public final TreeWalker visitor;
    public final Object context;

    @Override
    public final void accept(Object item) {
        switch (this.kind) {
            case 0 -> {
                TreeWalker v = this.visitor;
                Object ctx = this.context;
                // Through the Visitable reference, the node's own visit implementation picks the
                // walker overload, so the item's runtime class decides what runs, not this cast.
                Visitable n = (types.Type) item;
                v.getClass(); // null check
                n.visit(v, ctx);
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
                Visitable n = (types.Type) item;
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
                // The walker's overload is bound at compile time from the RecordDeclaration static
                // type, and the second null check rejects a null item before the walker is called.
                app.decl.RecordDeclaration n = (app.decl.RecordDeclaration) item;
                v.getClass(); // null check
                n.getClass(); // null check
                v.visit(n, ctx);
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
                app.decl.ClassDeclaration n = (app.decl.ClassDeclaration) item;
                v.getClass(); // null check
                n.getClass(); // null check
                v.visit(n, ctx);
            }
            default -> {
                TreeWalker v = this.visitor;
                Object ctx = this.context;
                Visitable n = (app.constraint.ConstraintElement) item;
                v.getClass(); // null check
                n.visit(v, ctx);
            }
        }
    }

    /**
     * Stores the three values as given, with no check of kind against the visitor or the items
     * later passed in.
     */
    public VisitDispatchB(TreeWalker visitor, Object context, int kind) {
        this.kind = kind;
        this.visitor = visitor;
        this.context = context;
    }
}
