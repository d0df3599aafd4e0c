/*
 * Receives one untyped Object per call, so implementations cast it as they need.
 */
package ads;

public interface Receiver {
    void accept(Object data);
}
