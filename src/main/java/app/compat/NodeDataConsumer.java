/*
 * A Consumer that attaches each accepted object to the node it was given at construction.
 */
package app.compat;

import app.extras.Attachment;

import ast.Node;

import java.util.function.Consumer;

/**
 * Hands the result's extra data to the node as its attachment.
 */
public final class NodeDataConsumer implements Consumer {
    public final int kind;
    public final ProcessorConfig config;
    public final Node node;

    public NodeDataConsumer(final int kind, final ProcessorConfig config, final Node node) {
        this.kind = kind;
        this.config = config;
        this.node = node;
    }

    @Override
    public void accept(final Object extra) {
        // The cast throws ClassCastException when the value is not an Attachment.
        this.node.attach((Attachment) extra);
    }
}
