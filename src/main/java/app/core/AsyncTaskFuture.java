/*
 * Calls the callable once when run and adopts the future it returns; any throw, checked or not,
 * fails this future.
 */
package app.core;

public final class AsyncTaskFuture extends AbstractFuture implements Runnable {
    private final AsyncCallable callable;

    public AsyncTaskFuture(AsyncCallable callable) {
        this.callable = callable;
    }

    @Override
    public void run() {
        try {
            setFuture(callable.call());
        } catch (Throwable t) {
            setException(t);
        }
    }
}
