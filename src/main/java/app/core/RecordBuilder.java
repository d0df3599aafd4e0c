/*
 * Builder for RecordMessage that starts from its default instance. finishBuild calls ensureMutable
 * when the builder is flagged immutable, then clears a field on the held instance.
 */
package app.core;

public final class RecordBuilder extends ProtoBuilder implements ProtoEntity {
    public RecordBuilder() {
        super(RecordMessage.getDefaultInstance());
    }

    public RecordBuilder(int i) {
        this();
    }

    public final void finishBuild() {
        if (isImmutable) {
            ensureMutable();
            isImmutable = false;
        }
        RecordMessage.clearField((RecordMessage) instance);
    }
}
