/*
 * Tests GassServiceClient against a local Binder under Robolectric: the client sends one request
 * over the binder, reads a result from the reply and queues it, and queues an error result when it
 * cannot connect or cannot read. Every result is taken from resultQueue.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.os.Binder;
import android.os.Parcel;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GassServiceClientTest {
    final List<Object> requests = new ArrayList<>();

    GassServiceClient connect(byte[] result) {
        GassServiceClient client = new GassServiceClient(RuntimeEnvironment.getApplication(), "package", "session");
        // The constructor's failed connection has already queued the error result, so clearing
        // first makes the next poll see the reply's result.
        client.resultQueue.clear();
        client.serviceClient.service = new GassService(new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                // The stub checks the interface token, records the transaction code and the four
                // written values in order, then replies with no exception and a GassResponse
                // holding the given bytes.
                data.enforceInterface("com.google.android.gms.gass.internal.IGassService");
                requests.addAll(Arrays.asList(code, data.readInt(), data.readString(), data.readInt(), data.readString()));
                reply.writeNoException();
                ParcelUtils.writeParcelableOrNull(reply, new GassResponse(result));
                return true;
            }
        });
        client.onConnected();
        return client;
    }

    static long code(GassServiceClient client) throws Exception {
        // Waits up to five seconds; if nothing arrives, poll gives null and reading code throws.
        return ((GassResult) client.resultQueue.poll(5, TimeUnit.SECONDS)).code;
    }

    @Test
    public void failedConnectionQueuesTheErrorResult() throws Exception {
        assertEquals(32768L, code(new GassServiceClient(RuntimeEnvironment.getApplication(), "package", "session")));
    }

    @Test
    public void resultReadFromTheReplyIsQueued() throws Exception {
        // Eight bytes holding the long 7 come back as code 7; the request carries code 1, then 1,
        // the package, 1 and the session, and the client disconnects after the reply.
        GassServiceClient client = connect(ByteBuffer.allocate(8).putLong(7L).array());
        assertEquals(7L, code(client));
        assertEquals(Arrays.asList(1, 1, "package", 1, "session"), requests);
        assertFalse(client.serviceClient.isConnected());
    }

    @Test
    public void unreadableResultQueuesTheErrorResult() throws Exception {
        // Three bytes cannot be read as a result, so the same error code as for a failed
        // connection is queued.
        assertEquals(32768L, code(connect(new byte[3])));
    }
}
