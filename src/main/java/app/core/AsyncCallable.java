/*
 * Produces a ListenableFuture; call may throw any checked exception.
 */
package app.core;

public interface AsyncCallable {
    ListenableFuture call() throws Exception;
}
