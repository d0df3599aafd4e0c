/*
 * Callback receiving one object per consume call.
 */
package app.core;

public interface ValueConsumer {
    void consume(Object value);
}
