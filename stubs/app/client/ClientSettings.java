// Stand-in for a part of the Google Mobile Ads SDK, which is not served: each flag keeps
// its default value.
package app.client;

import app.core.Flags;

import java.util.HashMap;

public final class ClientSettings {
    public static final ClientSettings INSTANCE = new ClientSettings();

    public final HashMap<Object, Object> flags = new HashMap<>();

    private ClientSettings() {
        flags.put(Flags.SIGNAL_LISTENER_ENABLED, false);
        flags.put(Flags.EVENT_QUEUE_MAX_SIZE, 100);
        flags.put(Flags.EVENT_FLUSH_INTERVAL_MS, 1000);
    }
}
