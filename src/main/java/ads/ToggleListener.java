/*
 * Is told of each toggle through a boolean named loop.
 */
package ads;

public interface ToggleListener {
    void onToggle(boolean loop);
}
