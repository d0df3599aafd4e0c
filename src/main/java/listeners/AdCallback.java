/*
 * A single-method callback that receives a failure message as a string.
 */
package listeners;

public interface AdCallback {
    void onFailure(String message);
}
