/*
 * Client proxy for IMobileAdsSettingManager. Each method packs its arguments into a parcel from
 * the base class and sends a fixed transaction code. getInitializationStatuses also reads a typed
 * list of AdMetadata back from the reply and then recycles the reply.
 */
package ads;

import android.os.IBinder;
import android.os.Parcel;

import app.core.AdMetadata;
import app.core.AdapterCreator;
import app.core.BinderProxy;
import app.core.OnAdsListener;
import app.core.ParcelUtils;
import app.dynamic.ObjectWrapper;

import java.util.List;

public final class MobileAdsSettingManagerProxy extends BinderProxy implements MobileAdsSettingManager {
    public MobileAdsSettingManagerProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.internal.client.IMobileAdsSettingManager");
    }

    @Override
    public final List getInitializationStatuses() {
        // Code 13 carries no arguments; the reply holds the list of statuses.
        Parcel reply = this.transactAndRead(this.obtainParcel(), 13);
        List statuses = reply.createTypedArrayList(AdMetadata.CREATOR);
        // Recycled only after the list has been built from it.
        reply.recycle();
        return statuses;
    }

    @Override
    public final void initialize(InitializationConfig config) {
        Parcel data = this.obtainParcel();
        ParcelUtils.writeParcelable(data, config);
        this.transact(data, 14);
    }

    @Override
    public final void setAdapterCreator(AdapterCreator adapterCreator) {
        Parcel data = this.obtainParcel();
        ParcelUtils.writeStrongInterface(data, adapterCreator);
        this.transact(data, 11);
    }

    @Override
    public final void setAppId(ObjectWrapper wrapper, String appId) {
        Parcel data = this.obtainParcel();
        // The app id string goes on the wire before the wrapper binder, so the receiving side must
        // read them in that order.
        data.writeString(appId);
        ParcelUtils.writeStrongInterface(data, wrapper);
        this.transact(data, 6);
    }

    @Override
    public final void setOnAdsListener(OnAdsListener listener) {
        Parcel data = this.obtainParcel();
        ParcelUtils.writeStrongInterface(data, listener);
        this.transact(data, 12);
    }

    @Override
    public final void stop() {
        Parcel data = this.obtainParcel();
        // Code 1 carries an empty parcel.
        this.transact(data, 1);
    }
}
