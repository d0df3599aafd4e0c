/*
 * Immutable key of five fields: uid, group indices, a sequence number and the next group index.
 */
package app.core;

public class PeriodKey {
    public final Object uid;
    public final int groupIndex;
    public final int indexInGroup;
    public final long sequenceNumber;
    public final int nextGroupIndex;

    public PeriodKey(long sequenceNumber, Object uid) {
        // Without group details, groupIndex, indexInGroup and nextGroupIndex are all set to -1.
        this(uid, -1, -1, sequenceNumber, -1);
    }

    public PeriodKey(PeriodKey other) {
        // Copies every field; uid is the same reference, not a clone.
        this(other.uid, other.groupIndex, other.indexInGroup, other.sequenceNumber, other.nextGroupIndex);
    }

    public PeriodKey(Object uid, int groupIndex, int indexInGroup, long sequenceNumber, int nextGroupIndex) {
        this.uid = uid;
        this.groupIndex = groupIndex;
        this.indexInGroup = indexInGroup;
        this.sequenceNumber = sequenceNumber;
        this.nextGroupIndex = nextGroupIndex;
    }
}
