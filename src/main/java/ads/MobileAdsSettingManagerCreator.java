/*
 * ProxyCreator registered under the MobileAdsSettingManagerCreatorImpl class name; it turns a
 * returned binder into a MobileAdsSettingManagerCreatorProxy.
 */
package ads;

import android.os.IBinder;
import android.os.IInterface;

import app.dynamic.ProxyCreator;

// 为 IMobileAdsSettingManagerCreator 创建本地接口或远程代理
public final class MobileAdsSettingManagerCreator extends ProxyCreator {
    public MobileAdsSettingManagerCreator() {
        super("com.google.android.gms.ads.MobileAdsSettingManagerCreatorImpl");
    }

    @Override
    public final Object createProxy(IBinder remote) {
        MobileAdsSettingManagerCreatorProxy result;
        // A null binder gives null.
        if (remote == null) {
            result = null;
        } else {
            IInterface local = remote.queryLocalInterface("com.google.android.gms.ads.internal.client.IMobileAdsSettingManagerCreator");
            // The local object is reused only when it is itself a
            // MobileAdsSettingManagerCreatorProxy; any other local or remote object is wrapped in
            // a new proxy.
            if (local instanceof MobileAdsSettingManagerCreatorProxy) {
                result = (MobileAdsSettingManagerCreatorProxy) local;
            } else {
                result = new MobileAdsSettingManagerCreatorProxy(remote);
            }
        }
        return result;
    }
}
