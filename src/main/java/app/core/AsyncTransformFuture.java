/*
 * run waits on input without reacting to interrupts, so it should run once input is done.
 */
package app.core;

import java.util.concurrent.ExecutionException;

/** Completes as the future that the function returns for the input's value. */
public class AsyncTransformFuture extends AbstractFuture implements Runnable {
    private final ListenableFuture input;
    private final AsyncFunction function;

    public AsyncTransformFuture(ListenableFuture input, AsyncFunction function) {
        this.input = input;
        this.function = function;
    }

    @Override
    public final void run() {
        try {
            setFuture(function.apply(FutureResults.getUninterruptibly(input)));
        } catch (ExecutionException e) {
            // The input's failure is unwrapped, so this future fails with the same cause, not an
            // ExecutionException.
            setException(e.getCause());
        } catch (Throwable t) {
            setException(t);
        }
    }
}
