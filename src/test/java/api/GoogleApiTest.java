/*
 * Tests GoogleApi's client builders. It covers the legacy build entry forwarding to buildClient,
 * the failure when nothing is built, and ClientFactory's client with its demand for ClientOptions.
 */
package api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;
import android.os.Looper;

import client.ClientFactory;
import client.ClientOptions;
import clientapi.ServiceClient;
import connection.ConnectionCallbacks;
import connection.ConnectionFailedListener;
import internal.ClientSettings;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class GoogleApiTest {
    @Test
    public void legacyBuildForwardsToTheBuilder() {
        List<Object> heard = new ArrayList<>();
        GoogleApi<GoogleApi.ApiOptions> api = new GoogleApi<>("api", new GoogleApi.ClientBuilder<ServiceClient, GoogleApi.ApiOptions>() {
            @Override
            public GoogleApi.Client buildClient(Context context, Looper looper, ClientSettings settings, GoogleApi.ApiOptions options, ConnectionCallbacks callbacks, ConnectionFailedListener listener) {
                // Records the three arguments that must pass through unchanged; context, looper
                // and the failure listener are null in this test.
                heard.addAll(Arrays.asList(settings, options, callbacks));
                return null;
            }
        }, new GoogleApi.ClientKey<>());
        ClientSettings settings = new ClientSettings();
        ApiClient.Callbacks callbacks = new ApiClient.Callbacks() { };
        // ApiClient.Callbacks goes in through the legacy entry and must reach buildClient as the
        // same object, with settings and options in order.
        api.clientBuilder.buildClientLegacy(null, null, settings, GoogleApi.ApiOptions.NO_OPTIONS, callbacks, null);
        assertEquals(Arrays.asList(settings, GoogleApi.ApiOptions.NO_OPTIONS, callbacks), heard);
        assertEquals("api", api.name);
    }

    @Test(expected = UnsupportedOperationException.class)
    public void builderThatBuildsNothingThrows() {
        // With neither build method overridden, the legacy entry has nothing to call and throws
        // UnsupportedOperationException.
        new GoogleApi.ClientBuilder<ServiceClient, Object>() { }.buildClientLegacy(null, null, null, null, null, null);
    }

    @Test
    public void clientFactoryBuildsAClientThatIsNotConnected() {
        GoogleApi.Client client = new ClientFactory().buildClientLegacy(null, null, new ClientSettings(), new ClientOptions() { }, null, null);
        // connect with a null argument leaves the client disconnected.
        client.connect(null);
        assertFalse(client.isConnected());
    }

    @Test(expected = ClassCastException.class)
    public void clientFactoryTakesOnlyClientOptions() {
        // The options type is erased at run time, so a mismatch only surfaces inside the factory.
        GoogleApi<ClientOptions> api = new GoogleApi<>("client", new ClientFactory(), new GoogleApi.ClientKey<>());
        // NO_OPTIONS is not a ClientOptions, so the factory's cast fails with ClassCastException.
        api.clientBuilder.buildClientLegacy(null, null, null, GoogleApi.ApiOptions.NO_OPTIONS, null, null);
    }
}
