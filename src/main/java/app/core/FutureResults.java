/*
 * Blocking result helper for futures whose waits must not end early on an interrupt.
 */
package app.core;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class FutureResults {
    /**
     * Waits for the result, and restores the interrupt flag if the thread was interrupted meanwhile.
     */
    public static Object getUninterruptibly(Future future) throws ExecutionException {
        boolean interrupted = false;
        try {
            while (true) {
                try {
                    return future.get();
                } catch (InterruptedException e) {
                    // Remember the interrupt and wait again; e.g. two interrupts during the wait
                    // still end with the value, and the flag is set once.
                    interrupted = true;
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
