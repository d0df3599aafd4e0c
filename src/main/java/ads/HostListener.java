/*
 * A listener with a single event callback that takes no arguments.
 */
package ads;

public interface HostListener {
    void onEvent();
}
