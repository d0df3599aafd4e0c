/*
 * Binder interface that exposes the lite SDK version and an AdapterCreator.
 */
package ads;

import android.os.IInterface;

import app.core.AdapterCreator;

public interface LiteSdkInfo extends IInterface {


    LiteSdkVersion getLiteSdkVersion() ;

    AdapterCreator getAdapterCreator();
}
