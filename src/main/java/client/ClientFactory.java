/*
 * Builds the sign-in client on the legacy path: buildClientLegacy casts the generic ApiOptions to
 * ClientOptions and hands it, with context, looper, settings and both connection listeners, to a
 * new SignInClient.
 */
package client;

import android.content.Context;
import android.os.Looper;

import clientapi.ServiceClient;

public final class ClientFactory extends api.GoogleApi.ClientBuilder<ServiceClient, ClientOptions> {
    @Override
    public final api.GoogleApi.Client buildClientLegacy(Context context, Looper looper, internal.ClientSettings clientSettings, api.GoogleApi.ApiOptions apiOptions, api.ApiClient.Callbacks connectionCallbacks, api.ApiClient.FailureListener connectionFailedListener) {
        // Options of any other type throw ClassCastException here.
        ClientOptions options = (ClientOptions) apiOptions;
        return new SignInClient(context, looper, clientSettings, options, connectionCallbacks, connectionFailedListener);
    }
}
