/*
 * Listener built from SignalParams and a raw Map argument.
 */
package app.core;

import java.util.Map;

public final class SignalListener {
    public SignalListener(SignalParams params, Map map) {
    }
}
