/*
 * A call is built by obtainParcel, which writes the descriptor first, then filled with arguments
 * and sent through transact when no reply is needed or transactAndRead when one is read. Both
 * recycle the request parcel.
 */
package app.core;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Client side of a binder interface. Each call is a parcel that starts with the interface token;
 * a RemoteException comes back as a RuntimeException.
 */
public class BinderProxy implements IInterface {
    public final IBinder remote;
    public final String descriptor;

    public BinderProxy(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }

    public final Parcel obtainParcel() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        return data;
    }

    public final void transact(Parcel data, int code) {
        // The reply is only checked for a remote exception, then recycled at once.
        transactAndRead(data, code).recycle();
    }

    /**
     * Sends data, which is recycled, and returns the reply past its status header. The caller
     * recycles the reply.
     */
    public final Parcel transactAndRead(Parcel data, int code) {
        Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            // readException throws any exception the remote side wrote, so a returned reply holds
            // only results.
            reply.readException();
        } catch (RemoteException e) {
            // Recycled here because the reply never reaches the caller on this path.
            reply.recycle();
            throw e.rethrowAsRuntimeException();
        } finally {
            data.recycle();
        }
        return reply;
    }
}
