/*
 * A post-processor whose process method ignores its arguments and does nothing.
 */
package app.compat;

import ast.Node;

public final class TrailingHook implements ParseResult.PostProcessor {
    @Override
    public void process(final ParseResult<? extends Node> result, final ProcessorConfig config) {
    }
}
