/*
 * Binder interface marker; only asBinder is inherited from IInterface.
 */
package app.core;

import android.os.IInterface;

public interface AdapterCreator extends IInterface {
}
