/*
 * Wraps one stream object, typed as Object, in a final field.
 */
package app.core;

public final class KeysetSource {
    public final Object stream;

    public KeysetSource(Object stream) {
        this.stream = stream;
    }
}
