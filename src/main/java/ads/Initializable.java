/*
 * Single-method contract for components that can be started.
 */
package ads;

public interface Initializable {
    void start();
}
