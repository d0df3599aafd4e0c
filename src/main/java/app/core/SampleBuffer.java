/*
 * Holds one media sample: its data, supplemental data, timestamp and crypto header, with the data
 * buffer grown on demand. bufferMode picks heap allocation (1) or direct allocation (2). Any other
 * mode makes every allocation throw BufferCapacityException, so the buffer can never be created or
 * grown.
 */
package app.core;

import java.nio.ByteBuffer;

public class SampleBuffer extends BufferBase {
    public final CryptoHeader header;
    public final int bufferMode;
    public boolean flagged;
    public long timeUs;
    public ByteBuffer supplementalData;
    public ByteBuffer data;

    static {
        ModuleRegistry.register("media3.decoder");
    }

    public void clear() {
        // Resets flags and each buffer's position and limit but keeps their storage, so the next
        // sample reuses the capacity.
        flags = 0;
        if (data != null) {
            data.clear();
        }
        if (supplementalData != null) {
            supplementalData.clear();
        }
        flagged = false;
    }

    public SampleBuffer(int bufferMode) {
        super();
        this.header = new CryptoHeader();
        this.bufferMode = bufferMode;
    }

    public final void ensureCapacity(int sizeNeeded) {
        if(data == null) {
            this.data = createBuffer(sizeNeeded);
        } else {
            int capacity = data.capacity();
            int position = data.position();
            // The bytes already written count toward the need. Example: at position 100, asking
            // for 50 requires a capacity of 150.
            int newCapacityReq = sizeNeeded + position;
            if(capacity < newCapacityReq) {
                ByteBuffer newBuffer = createBuffer(newCapacityReq);
                newBuffer.order(data.order());
                // The bytes up to position are copied, so writing resumes where it stopped; byte
                // order is carried over first.
                if (position > 0) {
                    data.flip();
                    newBuffer.put(data);
                }
                this.data = newBuffer;
            }
        }
    }

    public final ByteBuffer createBuffer(int sizeNeeded) {
        if (bufferMode == 1) {
            return ByteBuffer.allocate(sizeNeeded);
        } else if (bufferMode == 2) {
            return ByteBuffer.allocateDirect(sizeNeeded);
        } else {
            // The exception reports the current capacity, or 0 before any buffer exists, along
            // with the requested size.
            throw new BufferCapacityException(this.data == null ? 0 : this.data.capacity(), sizeNeeded);
        }
    }
}
