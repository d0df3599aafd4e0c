/*
 * Post-processor that passes each parse result to VarRewriter.visitRoot, which rewrites its var
 * declarations.
 */
package app.rules;

import app.compat.ParseResult;
import app.compat.ProcessorConfig;

public final class ScopeListener implements ParseResult.PostProcessor {
    
    @Override
    public final void process(ParseResult event, ProcessorConfig config) {
        VarRewriter.visitRoot(event);
    }
    
}
