// Stand-in for the Play services sign-in client, which is not rebuilt: it never connects, and each
// call answers as a client that is not connected.
package client;

import android.content.Context;
import android.os.Looper;

import clientapi.ServiceClient;

import com.google.android.gms.common.api.Scope;

import common.Feature;

import connection.ClientCallbacks;
import connection.ConnectionCallbacks;
import connection.ConnectionFailedListener;

import internal.BaseClient;
import internal.ClientSettings;
import internal.ServiceCallback;

import java.util.Collections;
import java.util.Set;

public final class SignInClient implements ServiceClient {
    public SignInClient(Context context, Looper looper, ClientSettings settings, ClientOptions options, ConnectionCallbacks callbacks, ConnectionFailedListener listener) {
    }

    /**
     * Never calls the subscriber back, unlike Play services' client, which binds its service and
     * reports the outcome.
     */
    @Override
    public void connect(BaseClient.ProgressCallbacks subscriber) {
    }

    @Override
    public void getRemoteService(ServiceCallback callback, Set<Scope> scopes) {
    }

    @Override
    public boolean requiresGooglePlayServices() {
        return false;
    }

    @Override
    public boolean requiresAccount() {
        return false;
    }

    @Override
    public boolean requiresSignIn() {
        return false;
    }

    @Override
    public boolean isConnected() {
        return false;
    }

    @Override
    public void setCallbacks(ClientCallbacks callbacks) {
    }

    @Override
    public int getMinApkVersion() {
        return 0;
    }

    @Override
    public Feature[] getAvailableFeatures() {
        return new Feature[0];
    }

    @Override
    public String getSessionId() {
        return null;
    }

    @Override
    public void setAccountName(String accountName) {
    }

    @Override
    public Set<Scope> getScopes() {
        return Collections.emptySet();
    }

    @Override
    public String getEndpointName() {
        return null;
    }
}
