/*
 * Fixes the binder descriptor, so every parcel that obtainParcel builds carries this token first.
 */
package app.core;

import android.os.IBinder;

/**
 * The GASS signal service's binder: call 1 takes a GassRequest and answers a GassResponse.
 */
public final class GassService extends BinderProxy {
    public GassService(IBinder remote) {
        super(remote, "com.google.android.gms.gass.internal.IGassService");
    }
}
