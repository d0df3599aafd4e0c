/*
 * Each input gets a listener, run through DirectExecutor, that fills its own slot and counts down;
 * the last one completes this future with a list view over the slots.
 */
package app.core;

import java.util.Arrays;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Completes with the list of the futures' values once all are done. When all must succeed, the
 * first failure fails it; otherwise a failed future gives null.
 */
public final class ImmutableListFuture extends AbstractFuture {
    public ImmutableListFuture(boolean allMustSucceed, ImmutableList futures) {
        Object[] values = new Object[futures.size()];
        AtomicInteger remaining = new AtomicInteger(values.length);
        // With no inputs no listener ever fires, so this completes at once with an empty list.
        if (values.length == 0) {
            set(Arrays.asList(values));
        }
        for (int i = 0; i < values.length; i++) {
            ListenableFuture future = (ListenableFuture) futures.get(i);
            int index = i;
            future.addListener(() -> {
                try {
                    values[index] = FutureResults.getUninterruptibly(future);
                } catch (ExecutionException | RuntimeException e) {
                    if (allMustSucceed) {
                        setException(e instanceof ExecutionException ? e.getCause() : e);
                        // Returning skips the countdown, so after any failure the list is never
                        // set.
                        return;
                    }
                }
                // E.g. allMustSucceed false with inputs [a, failed, c] gives [a, null, c].
                if (remaining.decrementAndGet() == 0) {
                    set(Arrays.asList(values));
                }
            }, DirectExecutor.INSTANCE);
        }
    }
}
