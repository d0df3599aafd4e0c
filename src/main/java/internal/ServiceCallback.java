/*
 * An interface that declares no methods, so implementing it requires nothing.
 */
package internal;

public interface ServiceCallback {
}
