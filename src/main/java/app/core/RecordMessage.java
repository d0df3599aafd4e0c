/*
 * Message with one int field, value, which parsing fills from wire field number 1.
 */
package app.core;

public final class RecordMessage extends ProtoMessage {
    private static final RecordMessage DEFAULT_INSTANCE = new RecordMessage();
    public int value;

    public static RecordMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Works on any instance passed in, including the shared default.
     */
    public static void clearField(RecordMessage message) {
        message.value = 0;
    }

    @Override
    public Object dispatch(int method, ProtoMessage arg) {
        return method == 4 ? new RecordMessage() : DEFAULT_INSTANCE;
    }
}
