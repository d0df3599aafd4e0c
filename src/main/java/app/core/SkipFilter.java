/*
 * Consumes and discards whatever is left in the buffer by moving its position to the limit.
 */
package app.core;

import java.nio.ByteBuffer;

public final class SkipFilter extends NamedParser {
    public SkipFilter(String name) {
        super(name);
    }

    @Override
    public final void parse(ByteBuffer buffer) {
        int position = buffer.position();
        buffer.position(buffer.remaining() + position);
    }
}
