/*
 * Builds a tracked event as a string map, filled through create and put.
 */
package app.core;

import java.util.HashMap;

/**
 * An event and its string parameters; "action" names it.
 */
public final class TrackedEvent {
    private final HashMap<String, String> params = new HashMap<>();

    public static TrackedEvent create(String action) {
        TrackedEvent event = new TrackedEvent();
        event.put("action", action);
        return event;
    }

    /**
     * The live map is returned, so changes made through it alter the event.
     */
    public HashMap<String, String> getParams() {
        return params;
    }

    public void put(String key, String value) {
        params.put(key, value);
    }
}
