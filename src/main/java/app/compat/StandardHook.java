/*
 * A non-null result node is passed to a ResultTransferConsumer built with 10, the result and the
 * config. A null node is skipped.
 */
package app.compat;

import app.dispatch.ResultTransferConsumer;

import ast.Node;

import java.util.Optional;

/**
 * Hands the result's node, when it has one, to ProcessorConfig.notifyStart.
 */
public final class StandardHook implements ParseResult.PostProcessor {
    @Override
    public void process(final ParseResult<? extends Node> result, final ProcessorConfig config) {
        Optional.ofNullable(result.result).ifPresent(new ResultTransferConsumer(10, result, config));
    }
}
