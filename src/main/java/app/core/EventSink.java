/*
 * Accepts tracked events and formats a single event as a string.
 */
package app.core;

public interface EventSink {
    void offerEvent(TrackedEvent event);

    String format(TrackedEvent event);
}
