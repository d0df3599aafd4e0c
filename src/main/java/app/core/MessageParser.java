package app.core;

import java.io.IOException;
import java.io.InputStream;

/** Keyset message: field 1 the primary key id, field 2 the repeated keys (kept as bytes). */
public final class MessageParser extends ProtoMessage {
    private static final MessageParser DEFAULT_INSTANCE = new MessageParser();
    public int primaryKeyId;
    public MessageList keys = ArrayMessageList.EMPTY;

    public static MessageParser parseFrom(InputStream in, RegistryLite registry) throws IOException {
        return (MessageParser) ProtoMessage.parseFrom(DEFAULT_INSTANCE, in);
    }

    @Override
    public Object dispatch(int method, ProtoMessage arg) {
        return method == 4 ? new MessageParser() : DEFAULT_INSTANCE;
    }
}
