/*
 * Groups two nested interfaces that only extend the connection-callback and failure-listener
 * types.
 */
package api;

import connection.ConnectionCallbacks;
import connection.ConnectionFailedListener;

public interface ApiClient {
    interface Callbacks extends ConnectionCallbacks {
    }

    interface FailureListener extends ConnectionFailedListener {
    }
}
