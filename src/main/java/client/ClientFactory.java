package client;

import android.content.Context;
import android.os.Looper;

import clientapi.ServiceClient;

/**
 * apiOptions must be a ClientOptions, or the cast throws ClassCastException.
 */
public final class ClientFactory extends v3.a_2.a_3<ServiceClient, ClientOptions> {
    @Override
    public final v3.a_2.e_2 a(Context context, Looper looper, x3.c_2 clientSettings, v3.a_2.c_2 apiOptions, v3.d_2.a_2 connectionCallbacks, v3.d_2.b_2 connectionFailedListener) {
        ClientOptions options = (ClientOptions) apiOptions;
        throw null;
    }
}
