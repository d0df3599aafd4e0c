/*
 * Receives a future's outcome: a result on success or a failure.
 */
package app.core;

public interface FutureCallback {
    void onSuccess(Object result);

    void onFailure(Throwable failure);
}
