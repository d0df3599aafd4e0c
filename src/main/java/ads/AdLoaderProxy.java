/*
 * Client-side proxy for IAdLoader: loadAd writes the request into a parcel obtained from the base
 * class and sends it as transaction code 1.
 */
package ads;

import android.os.IBinder;
import android.os.Parcel;

import app.core.BinderProxy;
import app.core.ParcelUtils;

public final class AdLoaderProxy extends BinderProxy implements AdLoader {


    public AdLoaderProxy(IBinder remote){
        super(remote, "com.google.android.gms.ads.internal.client.IAdLoader");
    }

    @Override
    public final void loadAd(AdRequestParcel request) {
        Parcel data = this.obtainParcel();

        ParcelUtils.writeParcelable(data, request);

        // Code 1 matches the case in AdLoaderStub that reads the request back.
        this.transact(data, 1);
    }

}
