/*
 * run blocks on input and reacts to no interrupt, so it should run once input is done; every
 * outcome ends in set, setFuture or setException.
 */
package app.core;

import java.util.concurrent.ExecutionException;

/**
 * Passes the input's value on; a failure of the given type is replaced by the future the function
 * returns for it.
 */
public class AsyncCatchingFuture extends AbstractFuture implements Runnable {
    private final ListenableFuture input;
    private final Class type;
    private final AsyncFunction function;

    public AsyncCatchingFuture(ListenableFuture input, Class type, AsyncFunction function) {
        this.input = input;
        this.type = type;
        this.function = function;
    }

    @Override
    public final void run() {
        try {
            set(FutureResults.getUninterruptibly(input));
        } catch (ExecutionException e) {
            try {
                if (!type.isInstance(e.getCause())) {
                    // A non-matching cause is rethrown so the catch below records it unchanged;
                    // e.g. type IOException with cause IllegalStateException fails this future
                    // with that IllegalStateException.
                    throw e.getCause();
                }
                setFuture(function.apply(e.getCause()));
            } catch (Throwable t) {
                setException(t);
            }
        } catch (RuntimeException e) {
            setException(e);
        }
    }
}
