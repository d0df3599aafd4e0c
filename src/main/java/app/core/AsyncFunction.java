/*
 * Maps an input to a ListenableFuture of its result; may throw.
 */
package app.core;

public interface AsyncFunction {
    ListenableFuture apply(Object input) throws Exception;
}
