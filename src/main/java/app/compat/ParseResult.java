/*
 * Pairs a final result with a mutable extra and a problems list that starts empty.
 */
package app.compat;

import ast.Node;

import java.util.ArrayList;

/**
 * A parse's result node, its extra data and the problems reported on it.
 */
public class ParseResult<T> {
    public final T result;
    public Object extra;
    public final ArrayList problems = new ArrayList();

    public ParseResult(T result) {
        this.result = result;
    }

    /**
     * Hooks run on a finished result together with the ProcessorConfig.
     */
    public interface PostProcessor {
        void process(ParseResult<? extends Node> result, ProcessorConfig config);
    }
}
