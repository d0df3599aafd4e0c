/*
 * Adapts a plain function: its value is wrapped in an ImmediateValueFuture, and a throw from it
 * fails this future.
 */
package app.core;

/**
 * Passes the input's value on; a failure of the given type is replaced by the function's value
 * for it.
 */
public final class CatchingFuture extends AsyncCatchingFuture {
    public CatchingFuture(ListenableFuture input, Class type, FutureFunction function) {
        super(input, type, cause -> new ImmediateValueFuture(function.apply(cause)));
    }
}
