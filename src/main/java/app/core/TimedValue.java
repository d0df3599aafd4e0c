package app.core;

public final class TimedValue extends PeriodKey {
    public TimedValue(long sequenceNumber, Object uid) {
        super(sequenceNumber, uid);
    }

    public TimedValue(PeriodKey key) {
        super(key);
    }

    public TimedValue(Object uid) {
        super(-1L, uid);
    }

    public TimedValue(Object uid, int groupIndex, int indexInGroup, long sequenceNumber) {
        super(uid, groupIndex, indexInGroup, sequenceNumber, -1);
    }

    public final TimedValue withPeriodId(Object newUid) {
        if (this.uid.equals(newUid)) {
            return new TimedValue(this);
        }
        return new TimedValue(new PeriodKey(newUid, this.groupIndex, this.indexInGroup, this.sequenceNumber, this.nextGroupIndex));
    }

    public TimedValue(int nextGroupIndex, long sequenceNumber, Object uid) {
        super(uid, -1, -1, sequenceNumber, nextGroupIndex);
    }
}
