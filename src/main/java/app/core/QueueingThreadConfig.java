/*
 * Immutable configuration holding a single int id set at construction.
 */
package app.core;

public final class QueueingThreadConfig {
    public final int id;

    public QueueingThreadConfig(int id) {
        this.id = id;
    }
}
