/*
 * Server side of ILiteSdkInfo, plus the asInterface helper that clients use to get a LiteSdkInfo
 * from a binder. asInterface returns the in-process object when the binder carries one, and
 * otherwise wraps the binder in a LiteSdkInfoProxy. onTransact answers code 1 with the version
 * parcelable and code 2 with the AdapterCreator binder.
 */
package ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import app.core.AdapterCreator;
import app.core.BinderStub;
import app.core.ParcelUtils;

public abstract class LiteSdkInfoStub extends BinderStub implements LiteSdkInfo {


    public LiteSdkInfoStub() {
        super("com.google.android.gms.ads.internal.client.ILiteSdkInfo");
    }

    public static LiteSdkInfo asInterface(IBinder remote){
        // A null binder yields null rather than a proxy.
        if (remote == null) {
            return null;
        }
        IInterface local = remote.queryLocalInterface("com.google.android.gms.ads.internal.client.ILiteSdkInfo");

        // Same-process case: the object is returned as is, so calls skip parceling.
        if (local instanceof LiteSdkInfo){
            return (LiteSdkInfo) local;
        }
        else {
            return new LiteSdkInfoProxy(remote);
        }
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply){
        switch (code){
            case 1:

                LiteSdkVersion liteSdkVersion = this.getLiteSdkVersion();
                reply.writeNoException();
                ParcelUtils.writeParcelableOrNull(reply, liteSdkVersion);
                return true;
            case 2:

                AdapterCreator adapterCreator = this.getAdapterCreator();
                reply.writeNoException();
                ParcelUtils.writeStrongInterface(reply, adapterCreator);
                return true;
        }
        // Codes other than 1 and 2 are left unhandled.
        return false;
    }
}
