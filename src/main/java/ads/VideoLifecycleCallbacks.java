/*
 * A binder interface that declares no calls beyond those of IInterface.
 */
package ads;

import android.os.IInterface;

public interface VideoLifecycleCallbacks extends IInterface {
}
