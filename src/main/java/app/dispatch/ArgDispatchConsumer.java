/*
 * Adapts visitor dispatch to a Consumer: accept casts each item by the kind fixed at construction
 * and lets it accept the target, cast to Visitor, with the stored argument. Kind 6 walks an
 * ItemList instead, and any kind outside 0 to 8 passes target, item and argument to Support.apply
 * as key, query and config.
 */
package app.dispatch;

import callbacks.Event;
import items.ItemList;
import items.Key;
import nodes.Leaf;
import nodes.Node;
import queries.Query;
import support.Config;
import support.Support;
import types.Element;

import java.util.function.Consumer;

public final class ArgDispatchConsumer implements Consumer {
    public final int kind;
    public final Object target;
    public final Object argument;

    public ArgDispatchConsumer(int kind, Object target, Object arg) {
        this.kind = kind;
        this.target = target;
        this.argument = arg;
    }

    @Override
    public final void accept(Object item) {
        // A kind that does not match the item's runtime type throws ClassCastException at the
        // cast.
        switch (kind) {
            case 0: ((Node) item).accept((Visitor) target, argument); break;
            case 1: ((Element) item).accept((Visitor) target, argument); break;
            case 2: ((Event) item).accept((Visitor) target, argument); break;
            case 3: ((Element) item).accept((Visitor) target, argument); break;
            case 4: ((Element) item).accept((Visitor) target, argument); break;
            case 5: ((Node) item).accept((Visitor) target, argument); break;
            // Kind 9 reaches DispatchConsumer's default branch, so each list element must be a
            // Painter.
            case 6: ((ItemList) item).forEach(new DispatchConsumer((Visitor) target, argument, 9)); break;
            case 7: ((Element) item).accept((Visitor) target, argument); break;
            case 8: ((Leaf) item).accept((Visitor) target, argument); break;
            default: Support.apply((Key) target, (Query) item, (Config) argument); break;
        }
    }
}
