/*
 * Fetches a GassResult from a bound remote service and hands it to a waiting reader through
 * resultQueue. The constructor starts a handler thread, creates the service client on that
 * thread's looper with this object as both listeners, and connects. onConnected sends one request
 * parcel, parses and validates the reply, and queues the result. Connection failure, suspension
 * and any error while talking to the service queue an error result. Every path in onConnected then
 * disconnects and quits the handler thread.
 */
package app.core;

import android.content.Context;
import android.os.DeadObjectException;
import android.os.HandlerThread;
import android.os.Parcel;

import app.connection.ConnectionOutcome;
import app.service.ServiceClientBase;

import java.util.concurrent.LinkedBlockingQueue;

public final class GassServiceClient implements ServiceClientBase.ConnectionListener, ServiceClientBase.ConnectionFailureListener {
    public final String packageName;
    public final String sessionId;
    public final HandlerThread handlerThread;
    public final GassClient serviceClient;
    public final LinkedBlockingQueue resultQueue;

    public GassServiceClient(Context context, String packageName, String sessionId) {
        this.packageName = packageName;
        this.sessionId = sessionId;

        this.handlerThread = new HandlerThread("GassClient");
        this.handlerThread.start();

        // The handler thread's looper is passed in, so the connection callbacks below run on that
        // thread and not on the caller's.
        this.serviceClient = new GassClient(
                context,
                this.handlerThread.getLooper(),
                this,
                this,
                9200000
        );
        // The queue is created before connect(), because the callbacks write to it and may run as
        // soon as the connection starts.
        this.resultQueue = new LinkedBlockingQueue();

        this.serviceClient.connect();
    }

    @Override
    public void onConnected() {
        GassService service = null;
        try {
            // If getService throws, service stays null and the error branch below runs.
            service = (GassService) this.serviceClient.getService();
        } catch (IllegalStateException | DeadObjectException e) {
            // Ignore
        }

        if (service != null) {
            try {
                Parcel request = service.obtainParcel();
                ParcelUtils.writeParcelable(request, new GassRequest(this.packageName, 1, this.sessionId));
                // Sends the request with transaction code 1; the reply parcel is recycled once the
                // result has been read from it.
                Parcel response = service.transactAndRead(request, 1);
                GassResponse result = (GassResponse) ParcelUtils.readParcelable(response, GassResponse.CREATOR);
                response.recycle();

                // The result arrives serialized and is parsed on first use
                if (result.value == null) {
                    try {
                        result.value = GassResult.parseFrom(result.serialized, ParseOptions.DEFAULT);
                        // The serialized bytes are cleared after parsing, so later reads use the
                        // parsed value.
                        result.serialized = null;
                    } catch (InvalidDataException | NullPointerException ex) {
                        // Parse failures become IllegalStateException, which the outer catch turns
                        // into an error result.
                        throw new IllegalStateException(ex);
                    }
                }
                result.validate();

                this.resultQueue.put(result.value);
            } catch (Throwable th) {
                try {
                    // If this put is interrupted, nothing is queued, and a reader waiting on the
                    // queue gets no result from this attempt.
                    this.resultQueue.put(createErrorResult());
                } catch (InterruptedException e) {
                    // Ignore
                }
            } finally {
                // Disconnect and thread shutdown run in finally, so they happen after both success
                // and failure.
                disconnectClient();
                this.handlerThread.quit();
            }
        } else {
            // Without a service the waiting consumer still gets the error result.
            this.resultQueue.offer(createErrorResult());
            disconnectClient();
            this.handlerThread.quit();
        }
    }

    @Override
    public void onConnectionSuspended(int cause) {
        try {
            this.resultQueue.put(createErrorResult());
        } catch (InterruptedException e) {
            // Ignore
        }
        this.handlerThread.quit();
    }

    @Override
    public void onConnectionFailed(ConnectionOutcome outcome) {
        try {
            this.resultQueue.put(createErrorResult());
        } catch (InterruptedException e) {
            // Ignore
        }
        this.handlerThread.quit();
    }

    /**
     * Builds a result carrying only code 32768; every failure path queues this same value.
     */
    public static GassResult createErrorResult() {
        GassResultBuilder builder = GassResult.newBuilder();
        builder.setCode(32768L);
        return builder.build();
    }

    public final void disconnectClient() {
        // Disconnects only when the client is connected or connecting, so calling this after the
        // link has already dropped does nothing.
        if (this.serviceClient != null && (this.serviceClient.isConnected() || this.serviceClient.isConnecting())) {
            this.serviceClient.disconnect();
        }
    }
}
