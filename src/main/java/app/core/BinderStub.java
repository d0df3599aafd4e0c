/*
 * Subclasses implement the 3-argument onTransact to unpack arguments and write the reply,
 * returning whether they handled the code.
 */
package app.core;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Server side of a binder interface: calls that carry the interface token go to the 3-argument
 * onTransact.
 */
public abstract class BinderStub extends Binder implements IInterface {
    public BinderStub(String descriptor) {
        // Attaching itself lets queryLocalInterface return this object to callers in the same
        // process, so they skip parceling.
        attachInterface(this, descriptor);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes above 0xFFFFFF are Binder's own, such as the interface query.
        if (code > 0xFFFFFF) {
            return super.onTransact(code, data, reply, flags);
        }
        // enforceInterface rejects parcels whose token differs from this stub's descriptor, the
        // token BinderProxy.obtainParcel writes first.
        data.enforceInterface(getInterfaceDescriptor());
        return onTransact(code, data, reply);
    }

    public abstract boolean onTransact(int code, Parcel data, Parcel reply);
}
