/*
 * AbstractFuture keeping its input future and a settable ScheduledFuture timer.
 */
package app.core;

import java.util.concurrent.ScheduledFuture;

public final class TimeoutFuture extends AbstractFuture {
    public final ListenableFuture input;
    public ScheduledFuture timer;

    public TimeoutFuture(ListenableFuture input) {
        this.input = input;
    }
}
