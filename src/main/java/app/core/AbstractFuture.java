/*
 * A settable future that completes once, with a value, a failure or a cancellation. set,
 * setException and cancel all go through complete. complete records the outcome under the lock,
 * wakes blocked get callers, then runs the listeners queued by addListener. setFuture chains this
 * future to another one.
 */
package app.core;

import java.util.ArrayList;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public abstract class AbstractFuture implements ListenableFuture {
    private final ArrayList<Runnable> listeners = new ArrayList<>();
    private boolean done;
    private Object value;
    private Throwable failure;

    @Override
    public void addListener(Runnable listener, Executor executor) {
        // Each listener is wrapped so that it always runs through its own executor, whichever
        // thread completes the future.
        Runnable task = () -> executor.execute(listener);
        synchronized (this) {
            if (!done) {
                listeners.add(task);
                return;
            }
        }
        // Runs after leaving the synchronized block, so the listener's executor is not called
        // while holding this monitor.
        task.run();
    }

    public boolean set(Object value) {
        return complete(value, null);
    }

    public boolean setException(Throwable failure) {
        return complete(null, failure);
    }

    /**
     * Completes this future as the given one completes, at once if it is already done.
     */
    public void setFuture(ListenableFuture future) {
        // The source's value, cause or cancellation is copied through set, setException or cancel.
        // If this future is already done, the copy is ignored.
        future.addListener(() -> {
            try {
                set(FutureResults.getUninterruptibly(future));
            } catch (ExecutionException e) {
                setException(e.getCause());
            } catch (CancellationException e) {
                cancel(false);
            }
        }, DirectExecutor.INSTANCE);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return complete(null, new CancellationException("Task was cancelled."));
    }

    private boolean complete(Object value, Throwable failure) {
        synchronized (this) {
            // Only the first completion counts, so later calls to set, setException or cancel
            // return false and change nothing.
            if (done) {
                return false;
            }
            done = true;
            this.value = value;
            this.failure = failure;
            notifyAll();
        }
        for (Runnable listener : listeners) {
            listener.run();
        }
        listeners.clear();
        return true;
    }

    @Override
    public synchronized boolean isDone() {
        return done;
    }

    @Override
    public synchronized boolean isCancelled() {
        // True after cancel, and also after setException with a CancellationException.
        return failure instanceof CancellationException;
    }

    @Override
    public synchronized Object get() throws InterruptedException, ExecutionException {
        while (!done) {
            wait();
        }
        return result();
    }

    @Override
    public synchronized Object get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        // For example, a 2-second timeout places end 2,000,000,000 ns ahead. Each wakeup
        // recomputes left and throws TimeoutException once left reaches 0.
        long end = System.nanoTime() + unit.toNanos(timeout);
        while (!done) {
            long left = end - System.nanoTime();
            if (left <= 0) {
                throw new TimeoutException();
            }
            TimeUnit.NANOSECONDS.timedWait(this, left);
        }
        return result();
    }

    private Object result() throws ExecutionException {
        // Cancellation surfaces as a fresh CancellationException with the same message, and any
        // other failure comes wrapped in ExecutionException.
        if (failure instanceof CancellationException) {
            throw new CancellationException(failure.getMessage());
        }
        if (failure != null) {
            throw new ExecutionException(failure);
        }
        return value;
    }
}
