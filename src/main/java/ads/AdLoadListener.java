/*
 * Its single callback receives an int error code and may throw RemoteException.
 */
package ads;

import android.os.RemoteException;

/**
 * Hears of an ad that failed to load.
 */
public interface AdLoadListener {
    void onAdFailedToLoad(int errorCode) throws RemoteException;
}
