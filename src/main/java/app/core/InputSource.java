/*
 * length is fixed from the array at construction; position is public and set by callers.
 */
package app.core;

/** Stream bytes read from a position without moving it. */
public final class InputSource {
    private final byte[] data;
    public long position;
    public long length;

    public InputSource(byte[] data, long position) {
        this.data = data;
        this.position = position;
        this.length = data.length;
    }

    public boolean peekFully(byte[] target, int offset, int count, boolean allowEndOfInput) {
        // E.g. length 10, position 8, count 4: 12 exceeds 10, so this returns false when end of
        // input is allowed and throws otherwise.
        if (position + count > length) {
            if (allowEndOfInput) {
                return false;
            }
            throw new IndexOutOfBoundsException("Peek past the end of input");
        }
        System.arraycopy(data, (int) position, target, offset, count);
        return true;
    }
}
