package ads;

import android.os.RemoteException;

/**
 * Hears of an ad that failed to load (not the game's listener of this name).
 */
public interface MusicOffClickListener {
    void onAdFailedToLoad(int errorCode) throws RemoteException;
}
