/*
 * A binder proxy bound to the remote creator's interface descriptor that adds no calls of its own.
 */
package ads;

import android.os.IBinder;

import app.core.BinderProxy;

public final class MobileAdsSettingManagerCreatorProxy extends BinderProxy {
    public MobileAdsSettingManagerCreatorProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.client.IMobileAdsSettingManagerCreator");
    }
}
