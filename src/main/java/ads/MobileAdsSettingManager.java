/*
 * A binder interface for global ad settings: initialization with a config, setting the app id,
 * listener and adapter creator, status queries returned as a raw List, and stop.
 */
package ads;

import android.os.IInterface;

import app.core.AdapterCreator;
import app.core.OnAdsListener;
import app.dynamic.ObjectWrapper;

import java.util.List;

public interface MobileAdsSettingManager extends IInterface {
    List getInitializationStatuses();

    void initialize(InitializationConfig config);

    void setAdapterCreator(AdapterCreator adapterCreator);

    void setAppId(ObjectWrapper wrapper, String appId);

    void setOnAdsListener(OnAdsListener listener);

    void stop();
}
