/*
 * Receiving side of IAdLoader: onTransact maps each transaction code to an AdLoader method. It
 * reads the arguments from data, then writes a no-exception header and any result to reply. Codes
 * 1 and 5 load an ad, codes 2 and 4 return strings, and code 3 returns the loading flag. Any other
 * code returns false.
 */
package ads;

import android.os.Parcel;

import app.core.BinderStub;
import app.core.ParcelUtils;

// 将 IAdLoader 的事务码分发到 AdLoader 的各个方法
public abstract class AdLoaderStub extends BinderStub implements AdLoader {
    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply) {
        // Shared by the two cases that return a string, codes 2 and 4.
        String result;
        switch(code) {
            case 1:{
                AdRequestParcel request = (AdRequestParcel) ParcelUtils.readParcelable(data, AdRequestParcel.CREATOR);
                ParcelUtils.checkNoDataAvail(data);

                this.loadAd(request);
                reply.writeNoException();
                break;
            }
            case 2:{
                result = this.getAdUnitId();
                reply.writeNoException();
                // 写入字符串
                reply.writeString(result);
                return true;
            }
            case 3:{
                int loading = this.isLoading() ? 1 : 0;
                reply.writeNoException();
                // boolean 以 int 形式写入
                reply.writeInt(loading);
                return true;
            }
            case 4: {

                result = this.getAdapterName();
                reply.writeNoException();

                reply.writeString(result);
                return true;
            }
            case 5:{

                AdRequestParcel request = (AdRequestParcel) ParcelUtils.readParcelable(data, AdRequestParcel.CREATOR);
                // The flags int follows the request parcelable in the data, so it must be read
                // after the request.
                int flags = data.readInt();
                ParcelUtils.checkNoDataAvail(data);
                this.loadAdWithFlags(request, flags);
                reply.writeNoException();

                // Breaking here reaches the final return true, the same result as the cases that
                // return directly.
                break;
            }
            default:{
                // An unknown code is reported as unhandled.
                return false;
            }
        }

        return true;
    }


    public AdLoaderStub() {
        super("com.google.android.gms.ads.internal.client.IAdLoader");
    }

    /**
     * The other operations this stub dispatches; subclasses implement them, and loadAd comes from
     * AdLoader.
     */
    public abstract String getAdUnitId();
    public abstract boolean isLoading();
    public abstract String getAdapterName();
    public abstract void loadAdWithFlags(AdRequestParcel request, int flags);

}
