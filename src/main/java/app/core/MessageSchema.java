/*
 * Schema built from a default message, an info string and an object array.
 */
package app.core;

public final class MessageSchema {
    public MessageSchema(ProtoMessage defaultInstance, String info, Object[] objects) {
    }
}
