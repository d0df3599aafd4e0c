/*
 * Immutable holder of a single int id set at construction.
 */
package app.core;

public final class CallbackThreadConfig {
    public final int id;

    public CallbackThreadConfig(int id) {
        this.id = id;
    }
}
