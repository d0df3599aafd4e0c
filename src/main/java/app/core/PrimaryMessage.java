/*
 * Field-less message with one shared default instance.
 */
package app.core;

public final class PrimaryMessage extends ProtoMessage {
    private static final PrimaryMessage DEFAULT_INSTANCE = new PrimaryMessage();

    public static PrimaryMessage defaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public Object dispatch(int method, ProtoMessage arg) {
        // Only code 4 makes a new instance; any other code, including 5, returns the default.
        return method == 4 ? new PrimaryMessage() : DEFAULT_INSTANCE;
    }
}
