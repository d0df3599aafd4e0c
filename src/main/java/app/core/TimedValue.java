package app.core;

public final class TimedValue extends PeriodKey {
    public TimedValue(long j, Object obj) {
        super(j, obj);
    }

    public TimedValue(PeriodKey key) {
        super(key);
    }

    public TimedValue(Object obj) {
        super(-1L, obj);
    }

    public TimedValue(Object obj, int i, int i1, long j) {
        super(obj, i, i1, j, -1);
    }

    public final TimedValue withPeriodId(Object obj) {
        if (this.uid.equals(obj)) {
            return new TimedValue(this);
        }
        return new TimedValue(new PeriodKey(obj, this.groupIndex, this.indexInGroup, this.sequenceNumber, this.nextGroupIndex));
    }

    public TimedValue(int i, long j, Object obj) {
        super(obj, -1, -1, j, i);
    }
}
