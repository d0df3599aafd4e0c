/*
 * Turns each reported problem into one value for a caller-supplied Consumer.
 */
package app.validation;

import app.utils.Pair;

import ast.Node;

import java.util.function.Consumer;

/**
 * Sends each problem, as a Pair of the node and the message, to its sink.
 */
public class ProblemReporter {
    public final Consumer sink;

    public ProblemReporter(Consumer sink) {
        this.sink = sink;
    }

    /**
     * Builds a new Pair on every call, with the node first and the message second.
     */
    public void report(Node node, String message) {
        sink.accept(new Pair(node, message));
    }
}
