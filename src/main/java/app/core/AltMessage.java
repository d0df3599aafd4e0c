/*
 * Message type with no fields; dispatch returns a new instance for method 4 and the shared default
 * for every other method.
 */
package app.core;

public final class AltMessage extends ProtoMessage {
    private static final AltMessage DEFAULT_INSTANCE = new AltMessage();

    public static AltMessage defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public Object dispatch(int method, ProtoMessage arg) {
        return method == 4 ? new AltMessage() : DEFAULT_INSTANCE;
    }
}
