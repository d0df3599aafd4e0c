/*
 * Checks that ThrottledEventSink queues events and delivers them only when its scheduled task
 * runs, once per 1000 ms. When the queue is full it keeps a single record of the first event it
 * dropped.
 */
package app.core;

import static org.junit.Assert.assertEquals;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.junit.Test;

public class ThrottledEventSinkTest {
    final List<TrackedEvent> delivered = new ArrayList<>();
    final List<Object> scheduled = new ArrayList<>();

    @Test
    public void queuesFlushesOnItsIntervalAndRecordsOneDroppedEvent() {
        ThrottledEventSink sink = new ThrottledEventSink(new EventSink() {
            public void offerEvent(TrackedEvent event) { delivered.add(event); }
            public String format(TrackedEvent event) { return "formatted"; }
        }, new ScheduledThreadPoolExecutor(1) {
            @Override
            public ScheduledFuture<?> scheduleAtFixedRate(Runnable task, long delay, long period, TimeUnit unit) {
                scheduled.add(task);
                scheduled.add(unit.toMillis(period));
                return null;
            }
        });
        assertEquals(1000L, scheduled.get(1));
        // 102 events go in and 101 come out: 100 queued events plus one dropped_event record. That
        // record names action100, the first event dropped, and action101 adds no second record.
        for (int i = 0; i < 102; i++) {
            sink.offerEvent(TrackedEvent.create("action" + i));
        }
        assertEquals(0, delivered.size());
        ((Runnable) scheduled.get(0)).run();
        assertEquals(101, delivered.size());
        TrackedEvent dropped = delivered.get(100);
        assertEquals("dropped_event", dropped.getParams().get("action"));
        assertEquals("action100", dropped.getParams().get("dropped_action"));
        assertEquals("formatted", sink.format(dropped));
        for (int i = 0; i < 101; i++) {
            sink.offerEvent(TrackedEvent.create("again"));
        }
        // After the flush the queue takes new events again and again stops at 101 entries.
        assertEquals(101, sink.eventQueue.size());
    }
}
