/*
 * A list action that applies one stored parse result and config to every handler it is given.
 */
package calls;

import app.compat.ParseResult;
import app.compat.ProcessorConfig;
import app.visitors.ListAction;

/**
 * Runs each handler as a post-processor on the stored result and config.
 */
public final class HandlerCall implements ListAction {
    public final int kind;
    public final ParseResult result;
    public final ProcessorConfig config;

    public HandlerCall(final int kind, final ParseResult result, final ProcessorConfig config) {
        this.kind = kind;
        this.result = result;
        this.config = config;
    }

    /**
     * Every handler gets the same result and config; an element that is not a
     * ParseResult.PostProcessor makes the cast throw ClassCastException.
     */
    @Override
    public void accept(final Object handler) {
        ((ParseResult.PostProcessor) handler).process(this.result, this.config);
    }
}
