/*
 * Holds an ordered list of post-processors, filled from the constructor's arguments and by
 * subclasses such as VarRewriter. On process it builds one HandlerCall from the event and config
 * and hands it, with the list, to StreamUtils.forEachItem.
 */
package app.rules;

import ast.Node;
import calls.HandlerCall;
import app.compat.ParseResult;
import app.compat.ProcessorConfig;
import app.compat.StreamUtils;

import java.util.ArrayList;
import java.util.Arrays;

public class HandlerChain implements ParseResult.PostProcessor {
    public final ArrayList handlers = new ArrayList();
    
    @Override
    public final void process(ParseResult<? extends Node> event, ProcessorConfig config) {
        StreamUtils.forEachItem(handlers, new HandlerCall(1, event, config));
    }
    public HandlerChain(ParseResult.PostProcessor... handlers) {
        this.handlers.addAll(Arrays.asList(handlers));
    }
}
