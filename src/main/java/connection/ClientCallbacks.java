/*
 * An interface that declares no methods, so implementing it requires nothing.
 */
package connection;

public interface ClientCallbacks {
}
