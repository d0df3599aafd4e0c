/*
 * An empty class that carries no state.
 */
package app.connection;

public class ConnectionOutcome {
}
