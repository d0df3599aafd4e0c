/*
 * Groups two listener contracts: one for connection and suspension with an int cause, one for
 * failure with an outcome.
 */
package app.service;

import app.connection.ConnectionOutcome;

public interface ServiceClientBase {
    interface ConnectionListener {
        void onConnected();

        void onConnectionSuspended(int cause);
    }

    interface ConnectionFailureListener {
        void onConnectionFailed(ConnectionOutcome outcome);
    }
}
