package app.core;

public final class RecordBuilder extends LiteBuilder implements LiteMessageView {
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
