/*
 * An interface that declares no methods, so implementing it requires nothing.
 */
package conn;

public interface Connection {
}
