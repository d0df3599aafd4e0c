/*
 * Supplies a Connection and offers a disconnect operation.
 */
package tasks;

import conn.Connection;

public interface ConnectionProvider {
    Connection getConnection();
    
    void disconnect();
}
