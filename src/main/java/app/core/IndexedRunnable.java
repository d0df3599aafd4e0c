/*
 * Dispatches on index; only index 6 has a job, and any other index does nothing when run.
 */
package app.core;

import java.util.ArrayList;

/**
 * Runs the job that its index picks on its payload.
 */
public final class IndexedRunnable implements Runnable {
    public final int index;
    public final Object payload;

    public IndexedRunnable(int index, Object payload) {
        this.index = index;
        this.payload = payload;
    }

    @Override
    public void run() {
        switch (index) {
            case 6: {
                // Flushes a ThrottledEventSink's queue to its delegate.
                ThrottledEventSink sink = (ThrottledEventSink) payload;
                ArrayList<TrackedEvent> events = new ArrayList<>();
                // drainTo moves only what is queued at this moment; events offered later wait for
                // the next run.
                sink.eventQueue.drainTo(events);
                for (TrackedEvent event : events) {
                    sink.delegate.offerEvent(event);
                }
                // Cleared after every drained event has gone to the delegate.
                sink.droppedFlag.set(false);
                break;
            }
        }
    }
}
