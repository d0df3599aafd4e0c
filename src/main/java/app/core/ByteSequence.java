/*
 * Wraps a byte array without copying it; the array stays shared.
 */
package app.core;

public final class ByteSequence {
    public final byte[] bytes;

    public ByteSequence(byte[] bytes) {
        this.bytes = bytes;
    }
}
