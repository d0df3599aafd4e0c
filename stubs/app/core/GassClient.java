// Stand-in for the Play services client of the GASS signal service, which is not served: there
// is no service to bind, so connect() reports a failed connection.
package app.core;

import android.content.Context;
import android.os.DeadObjectException;
import android.os.Looper;

import app.connection.ConnectionOutcome;
import app.service.ServiceClientBase;

public final class GassClient {
    public final ServiceClientBase.ConnectionFailureListener failureListener;
    /** The service once connected; this stand-in never connects. */
    public GassService service;

    public GassClient(Context context, Looper looper, ServiceClientBase.ConnectionListener listener, ServiceClientBase.ConnectionFailureListener failureListener, int minVersion) {
        this.failureListener = failureListener;
    }

    public void connect() {
        failureListener.onConnectionFailed(new ConnectionOutcome());
    }

    public Object getService() throws DeadObjectException {
        return service;
    }

    public boolean isConnected() {
        return service != null;
    }

    public boolean isConnecting() {
        return false;
    }

    public void disconnect() {
        service = null;
    }
}
