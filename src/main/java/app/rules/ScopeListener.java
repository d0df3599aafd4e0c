package app.rules;

import parser.ParseEvent;
import app.compat.ProcessorConfig;

/**
 * Event listener that runs VarRewriter's var rewrite over the root of each parse event.
 */
public final class ScopeListener implements ParseEvent.Listener {
    
    @Override
    public final void dispatch(ParseEvent event, ProcessorConfig config) {
        VarRewriter.visitRoot(event);
    }
    
}
