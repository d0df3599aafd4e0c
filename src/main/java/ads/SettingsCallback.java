/*
 * Callback interface that reports either loaded SettingsData or a failure.
 */
package ads;

import android.os.IInterface;

public interface SettingsCallback extends IInterface {
    void onSettingsLoaded(SettingsData settings);

    void onFailure();
}
