/*
 * Executor helpers that tie listener dispatch to a future's failure.
 */
package app.core;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class ListenerExecutors {
    /**
     * An executor that fails the future when the given executor rejects its listener.
     */
    public static Executor wrap(Executor executor, AbstractFuture future) {
        return command -> {
            try {
                executor.execute(command);
            } catch (RejectedExecutionException e) {
                // A rejected listener would otherwise throw into the registering code; the future
                // fails instead, and other exceptions still propagate.
                future.setException(e);
            }
        };
    }
}
