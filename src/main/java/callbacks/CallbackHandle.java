/*
 * Marker interface declaring no methods.
 */
package callbacks;

public interface CallbackHandle {
}
