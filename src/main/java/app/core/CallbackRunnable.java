/*
 * Delivers a finished future's outcome to a FutureCallback: the value to onSuccess, the failure
 * cause to onFailure.
 */
package app.core;

import app.compat.FutureUtils;

import java.util.concurrent.ExecutionException;

public final class CallbackRunnable implements Runnable {
    private final ListenableFuture future;
    private final FutureCallback callback;

    public CallbackRunnable(int kind, ListenableFuture future, FutureCallback callback) {
        this.future = future;
        this.callback = callback;
    }

    @Override
    public void run() {
        Object value;
        try {
            value = FutureUtils.getDone(future);
        } catch (ExecutionException e) {
            callback.onFailure(e.getCause());
            return;
        } catch (RuntimeException | Error e) {
            // Unchecked throws from reading the result are passed on as the failure itself.
            callback.onFailure(e);
            return;
        }
        // Outside the try, so an exception thrown by onSuccess is not reported through onFailure.
        callback.onSuccess(value);
    }
}
