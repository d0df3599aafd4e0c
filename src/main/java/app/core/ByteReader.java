/*
 * Reusable byte buffer; wrap adopts an array by reference and rewinds to position zero.
 */
package app.core;

public final class ByteReader {
    public byte[] data = Bytes.EMPTY;
    public int position;
    public int limit;

    /** Starts over with room for limit bytes. */
    public void resize(int limit) {
        // A large enough array is kept, old bytes included: with length 16, resize(8) reuses it
        // and resize(32) allocates.
        if (data.length < limit) {
            data = new byte[limit];
        }
        wrap(data, limit);
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void wrap(byte[] data, int limit) {
        this.data = data;
        this.limit = limit;
        this.position = 0;
    }
}
