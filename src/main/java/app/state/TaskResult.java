/*
 * Marker interface declaring no methods.
 */
package app.state;

public interface TaskResult {
}
