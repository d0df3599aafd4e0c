/*
 * Wraps each function result in an ImmediateValueFuture so the asynchronous base can chain it.
 */
package app.core;

/** Completes with the function's value for the input's value. */
public final class TransformFuture extends AsyncTransformFuture {
    public TransformFuture(ListenableFuture input, FutureFunction function) {
        super(input, value -> new ImmediateValueFuture(function.apply(value)));
    }
}
