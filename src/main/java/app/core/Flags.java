/*
 * SIGNAL_LISTENER_ENABLED is a BooleanFlag object; the other two are plain name strings in snake
 * case.
 */
package app.core;

/**
 * The ads SDK's flags; ClientSettings holds their values.
 */
public final class Flags {
    public static final BooleanFlag SIGNAL_LISTENER_ENABLED = new BooleanFlag();
    public static final String EVENT_QUEUE_MAX_SIZE = "event_queue_max_size";
    public static final String EVENT_FLUSH_INTERVAL_MS = "event_flush_interval_ms";
}
