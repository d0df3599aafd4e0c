/*
 * A binder interface whose one call starts a load from an AdRequestParcel.
 */
package ads;

import android.os.IInterface;

public interface AdLoader extends IInterface {
    void loadAd(AdRequestParcel request);
}
