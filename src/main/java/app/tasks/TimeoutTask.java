/*
 * One task shared by two triggers that settles a TimeoutFuture from its input, or times it out.
 */
package app.tasks;

import app.core.ListenableFuture;
import app.core.TimeoutFuture;

import java.util.concurrent.TimeoutException;

/**
 * Runs when the input completes and when the timer fires: the first passes the input's result on
 * and stops the timer, the second fails the future and cancels the input.
 */
public final class TimeoutTask implements Runnable {
    private final TimeoutFuture future;

    public TimeoutTask(int kind, TimeoutFuture future) {
        this.future = future;
    }

    @Override
    public void run() {
        ListenableFuture input = future.input;
        // The branch depends on the input's state when run executes, not on which trigger ran it:
        // if the timer fires after the input finished, the input's outcome still passes on.
        if (input.isDone()) {
            future.setFuture(input);
            future.timer.cancel(false);
        } else {
            future.setException(new TimeoutException("Timed out"));
            input.cancel(true);
        }
    }
}
