/*
 * Buffers tracked events in a queue whose size cap and flush interval are read from client flags
 * at construction. It also schedules an IndexedRunnable over this sink at a fixed rate with that
 * interval in milliseconds. When the queue is full, incoming events are replaced by a single
 * dropped_event marker. Formatting is passed straight to the delegate.
 */
package app.core;

import app.client.ClientSettings;

import java.util.HashMap;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ThrottledEventSink implements EventSink {
    public final EventSink delegate;
    public final LinkedBlockingQueue<TrackedEvent> eventQueue;
    public final AtomicBoolean droppedFlag;
    public final int maxQueueSize;

    public ThrottledEventSink(EventSink delegate, ScheduledExecutorService executor) {
        this.delegate = delegate;
        this.eventQueue = new LinkedBlockingQueue<>();
        // The cap is read once, so later flag changes do not affect this sink.
        this.maxQueueSize = ((Integer) ClientSettings.INSTANCE.flags.get(Flags.EVENT_QUEUE_MAX_SIZE)).intValue();
        this.droppedFlag = new AtomicBoolean(false);
        int interval = ((Integer) ClientSettings.INSTANCE.flags.get(Flags.EVENT_FLUSH_INTERVAL_MS)).intValue();
        // The initial delay equals the period, so the first run happens one interval after
        // construction.
        executor.scheduleAtFixedRate(new IndexedRunnable(6, this), interval, interval, TimeUnit.MILLISECONDS);
    }

    @Override
    public void offerEvent(TrackedEvent event) {
        if (this.eventQueue.size() >= this.maxQueueSize) {
            // A full queue records a single "dropped_event" in place of the events it drops
            if (!this.droppedFlag.getAndSet(true)) {
                TrackedEvent dropped = TrackedEvent.create("dropped_event");
                HashMap<String, String> params = event.getParams();
                // Only the action of the first event dropped is recorded; events dropped after it
                // leave no trace.
                if (params.containsKey("action")) {
                    dropped.put("dropped_action", params.get("action"));
                }
                this.eventQueue.offer(dropped);
            }
        } else {
            this.eventQueue.offer(event);
        }
    }

    @Override
    public String format(TrackedEvent event) {
        return this.delegate.format(event);
    }
}
