/*
 * Notified through notifyMissing, which takes no arguments and returns nothing.
 */
package app.core;

public interface FlagListener {
    void notifyMissing();
}
