/*
 * Abstract base giving buffers a public mutable int flags field.
 */
package app.core;

public abstract class BufferBase {
    public int flags;
}
