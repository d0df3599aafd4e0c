/*
 * Period key variants that fill the parts they aren't given with -1: the sequence number, the
 * group and in-group indexes, or the next group index.
 */
package app.core;

public final class MediaPeriodId extends PeriodKey {
    public MediaPeriodId(long sequenceNumber, Object uid) {
        super(sequenceNumber, uid);
    }

    public MediaPeriodId(PeriodKey key) {
        super(key);
    }

    public MediaPeriodId(Object uid) {
        super(-1L, uid);
    }

    public MediaPeriodId(Object uid, int groupIndex, int indexInGroup, long sequenceNumber) {
        super(uid, groupIndex, indexInGroup, sequenceNumber, -1);
    }

    public final MediaPeriodId withPeriodId(Object newUid) {
        // The same uid gives a plain copy; otherwise every other field is kept and only the uid is
        // replaced.
        if (this.uid.equals(newUid)) {
            return new MediaPeriodId(this);
        }
        return new MediaPeriodId(new PeriodKey(newUid, this.groupIndex, this.indexInGroup, this.sequenceNumber, this.nextGroupIndex));
    }

    public MediaPeriodId(int nextGroupIndex, long sequenceNumber, Object uid) {
        super(uid, -1, -1, sequenceNumber, nextGroupIndex);
    }
}
