/*
 * A Consumer that appends every accepted problem to its ParseResult's problems list, in arrival
 * order and keeping duplicates.
 */
package app.compat;

import java.util.function.Consumer;

/**
 * Adds each reported problem to the result.
 */
public final class ResultCallback implements Consumer {
    public final int kind;
    public final ParseResult result;

    public ResultCallback(final int kind, final ParseResult result) {
        this.kind = kind;
        this.result = result;
    }

    @Override
    public void accept(final Object problem) {
        this.result.problems.add(problem);
    }
}
