/*
 * Binds a remote callbacks object to its interface descriptor without adding any transactions.
 */
package ads;

import android.os.IBinder;

import app.core.BinderProxy;

public final class VideoLifecycleCallbacksProxy extends BinderProxy implements VideoLifecycleCallbacks {
    public VideoLifecycleCallbacksProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.client.IVideoLifecycleCallbacks");
    }
}
