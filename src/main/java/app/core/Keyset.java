/*
 * Parsed against the shared default instance; keys starts as the frozen empty list, so adding to
 * it throws.
 */
package app.core;

import java.io.IOException;
import java.io.InputStream;

/** Keyset message: field 1 the primary key id, field 2 the repeated keys (kept as bytes). */
public final class Keyset extends ProtoMessage {
    private static final Keyset DEFAULT_INSTANCE = new Keyset();
    public int primaryKeyId;
    public MessageList keys = ArrayMessageList.EMPTY;

    public static Keyset parseFrom(InputStream in, RegistryLite registry) throws IOException {
        return (Keyset) ProtoMessage.parseFrom(DEFAULT_INSTANCE, in);
    }

    @Override
    public Object dispatch(int method, ProtoMessage arg) {
        // A new instance for method 4, otherwise the shared default, as in AltMessage.
        return method == 4 ? new Keyset() : DEFAULT_INSTANCE;
    }
}
