/*
 * Holds a message being built, starting from a new instance of the given default's type.
 */
package app.core;

import java.lang.reflect.Field;

public class ProtoBuilder {
    public ProtoMessage instance;
    public boolean isImmutable;

    public ProtoBuilder(ProtoMessage defaultInstance) {
        // dispatch(4) gives a fresh instance, so edits never reach the shared default.
        this.instance = (ProtoMessage) defaultInstance.dispatch(4, null);
    }

    /** Copy on write: the instance is replaced by a new one holding the same field values. */
    public void ensureMutable() {
        ProtoMessage copy = (ProtoMessage) instance.dispatch(4, null);
        try {
            for (Field field : ProtoMessage.fields(instance.getClass())) {
                // Shallow copy: lists and nested messages are shared by the old and the new
                // instance.
                field.set(copy, field.get(instance));
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        instance = copy;
    }
}
