/*
 * Binds against an Android Context with an instant flag and a callback, and may fail with
 * BindException.
 */
package ads;

import android.content.Context;

public interface ContextBinder {
    void bind(boolean instant, Context context, BindCallback callback) throws BindException;
}
