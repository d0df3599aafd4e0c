/*
 * Pairs a listener object with an Executor; both are final and set at construction.
 */
package app.core;

import java.util.concurrent.Executor;

public final class ListenerWithExecutor {
    public final Object listener;
    public final Executor executor;

    public ListenerWithExecutor(Object listener, Executor executor) {
        this.listener = listener;
        this.executor = executor;
    }
}
