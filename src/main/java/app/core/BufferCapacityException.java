/*
 * E.g. current 4 and required 8 give "Buffer too small (4 < 8)".
 */
package app.core;

public final class BufferCapacityException extends IllegalStateException {
    public BufferCapacityException(int current, int required) {
        super("Buffer too small (" + current + " < " + required + ")");
    }
}
