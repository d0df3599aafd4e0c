/*
 * Relays callback events to an optional owner. Closing hands the stored listener to the owner's
 * deliver, an error is turned into an ErrorDetail and passed to fail, and status codes are
 * ignored.
 */
package app.core;

import callbacks.CallbackHandle;
import errors.ErrorDetail;
import events.ErrorEvent;

public final class ForwardingCallback extends CallbackBase {
    public final CallbackTarget owner;
    public final CallbackHandle listener;

    public ForwardingCallback(CallbackTarget owner, CallbackHandle listener) {
        super();
        this.owner = owner;
        this.listener = listener;
    }

    @Override
    public final void onClosed() {
        // With a null owner, close and error events are silently dropped.
        if (this.owner != null) {
            this.owner.deliver(this.listener);
        }
    }

    @Override
    public final void onError(ErrorEvent event) {
        if(this.owner != null) {
            ErrorDetail detail = event.toDetail();
            this.owner.fail(detail);
        }
    }

    @Override
    public final void onStatus(int status) {
    }
}
