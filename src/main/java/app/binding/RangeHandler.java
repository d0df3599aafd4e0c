/*
 * Wraps one final BiConsumer that acts on a RangeElement together with a HandlerContext.
 */
package app.binding;

import app.model.RangeElement;

import java.util.function.BiConsumer;

public class RangeHandler {
    public final BiConsumer<RangeElement, HandlerContext> action;

    public RangeHandler(BiConsumer<RangeElement, HandlerContext> action) {
        this.action = action;
    }
}
