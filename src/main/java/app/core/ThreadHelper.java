/*
 * Helper constructed with an int kind; it keeps no state.
 */
package app.core;

public final class ThreadHelper {
    public ThreadHelper(int kind) {
    }
}
