/*
 * When the result holds a node, wraps the accepted resolver in a ForwardingConsumer with kind 0
 * and hands it that node. A null result does nothing.
 */
package app.compat;

import java.util.Optional;
import java.util.function.Consumer;

/**
 * Stores the accepted symbol resolver on the result's node when it is a CompilationUnit.
 */
public final class ResultConsumer implements Consumer {
    public final ParseResult result;

    public ResultConsumer(final ParseResult result) {
        this.result = result;
    }

    @Override
    public void accept(final Object resolver) {
        Optional.ofNullable(this.result.result).ifPresent(new ForwardingConsumer(0, resolver));
    }
}
