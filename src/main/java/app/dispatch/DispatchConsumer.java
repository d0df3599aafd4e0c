/*
 * Forwards each consumed item to a stored Visitor and argument, picking the cast by the kind fixed
 * at construction. Kind 5 recurses over an ItemList with a new consumer of kind 9, which falls to
 * the default branch and casts every element to Painter.
 */
package app.dispatch;

import app.core.Spec;
import items.ItemList;
import nodes.Leaf;
import nodes.Node;
import render.Painter;
import types.Element;

import java.util.function.Consumer;

public final class DispatchConsumer implements Consumer {
    public final int kind;
    public final Visitor target;
    public final Object argument;

    /**
     * Arguments come as visitor, argument, kind, whereas ArgDispatchConsumer takes kind first.
     */
    public DispatchConsumer(Visitor visitor, Object arg, int kind) {
        this.kind = kind;
        target = visitor;
        argument = arg;
    }

    // Lets the item accept the visitor; kind selects the item's expected type.
    @Override
    public final void accept(Object item) {
        // Any kind other than 0 to 8 treats the item as a Painter, and a mismatched item throws
        // ClassCastException.
        switch (kind) {
            case 0: ((Node) item).accept(target, argument); break;
            case 1: ((Leaf) item).accept(target, argument); break;
            case 2: ((Element) item).accept(target, argument); break;
            case 3: ((Leaf) item).accept(target, argument); break;
            case 4: ((Spec) item).accept(target, argument); break;
            case 5: ((ItemList) item).forEach(new DispatchConsumer(target, argument, 9)); break;
            case 6: ((Node) item).accept(target, argument); break;
            case 7: ((Element) item).accept(target, argument); break;
            case 8: ((Element) item).accept(target, argument); break;
            default: ((Painter) item).accept(target, argument); break;
        }
    }
}
