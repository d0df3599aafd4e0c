/*
 * Delivers a CallbackHandle on success or an ErrorDetail on failure.
 */
package app.core;

import callbacks.CallbackHandle;
import errors.ErrorDetail;

public interface CallbackTarget {
    void deliver(CallbackHandle listener);

    void fail(ErrorDetail detail);
}
