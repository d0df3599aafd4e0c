/*
 * Abstract callback for close, error and integer status notifications.
 */
package app.core;

import events.ErrorEvent;

public abstract class CallbackBase {
    public abstract void onClosed();

    public abstract void onError(ErrorEvent event);

    public abstract void onStatus(int status);
}
