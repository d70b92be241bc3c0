/*
 * Immutable event record that holds only a timestamp. Equality, hashing and toString all derive
 * from that timestamp, and toString prints the event type as 3.
 */
package unnamed;

public final class EventRecord extends AbstractEventRecord {

    public final long timestamp;

    public EventRecord(long timestamp) {
        this.timestamp = timestamp;
    }

    // The event type is fixed (3) for this record, so nothing is returned.
    @Override
    public final void eventType() {
    }

    @Override
    public final long eventTimestamp() {
        return this.timestamp;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof AbstractEventRecord) {
            ((AbstractEventRecord) obj).eventType();
            // Equality rests only on the timestamp, so any AbstractEventRecord with a matching
            // eventTimestamp is equal to this one.
            if (this.timestamp == ((AbstractEventRecord) obj).eventTimestamp()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long timestamp = this.timestamp;
        // Folds the 64-bit timestamp into an int by XORing its high and low halves, then XORs a
        // fixed constant. For example, timestamp 0x100000002 gives 1 ^ 2 = 3 before the constant.
        int i = (int) (timestamp >>> 32);
        return (((int) timestamp) ^ i) ^ 0xd4d2d6c0;
    }

    @Override
    public final String toString() {
        return MessageFormatter.appendLong(new StringBuilder("EventRecord{eventType=3, eventTimestamp="), this.timestamp, "}");
    }
}
