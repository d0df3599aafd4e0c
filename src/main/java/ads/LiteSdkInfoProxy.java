/*
 * A client-side proxy that reaches a remote LiteSdkInfo under its interface descriptor.
 * Transaction code 1 returns the version, which is read from the reply with
 * LiteSdkVersion.CREATOR. The reply is recycled only after that read.
 */
package ads;

import android.os.IBinder;
import android.os.Parcel;

import app.core.AdapterCreator;
import app.core.BinderProxy;
import app.core.ParcelUtils;

public final class LiteSdkInfoProxy extends BinderProxy implements LiteSdkInfo {
    public LiteSdkInfoProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.client.ILiteSdkInfo");
    }

    @Override
    public LiteSdkVersion getLiteSdkVersion() {
        Parcel reply = this.transactAndRead(this.obtainParcel(), 1);
        LiteSdkVersion version = (LiteSdkVersion) ParcelUtils.readParcelable(reply, LiteSdkVersion.CREATOR);
        reply.recycle();
        return version;
    }

    /**
     * Code 2 answers with a binder, and no proxy for a remote AdapterCreator exists.
     */
    @Override
    public AdapterCreator getAdapterCreator() {
        // Always throws, so callers must not rely on getting an adapter creator from this proxy.
        throw new UnsupportedOperationException("No proxy for a remote AdapterCreator");
    }
}
