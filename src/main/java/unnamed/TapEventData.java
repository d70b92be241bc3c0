/*
 * Immutable record of a tap's coordinates and two time values, compared and hashed by all four
 * fields.
 */
package unnamed;

public final class TapEventData {
    public final float x;
    public final float y;
    public final long timestamp;
    public final long eventTime;

    public TapEventData(float x, float y, long timestamp, long eventTime) {
        this.x = x;
        this.y = y;
        this.timestamp = timestamp;
        this.eventTime = eventTime;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        TapEventData tapEventData = (TapEventData) obj;
        // Float.compare treats NaN as equal to NaN and 0.0f as different from -0.0f, unlike ==.
        return Float.compare(tapEventData.x, this.x) == 0 && Float.compare(tapEventData.y, this.y) == 0 && this.timestamp == tapEventData.timestamp && this.eventTime == tapEventData.eventTime;
    }

    @Override
    public final int hashCode() {
        float x = this.x;
        // Both zeros hash to 0 through the != 0.0f test, which stays consistent with equals
        // because unequal objects may share a hash.
        int floatToIntBits = (x != 0.0f ? Float.floatToIntBits(x) : 0) * 31;
        float y = this.y;
        int floatToIntBits2 = y != 0.0f ? Float.floatToIntBits(y) : 0;
        long timestamp = this.timestamp;
        long eventTime = this.eventTime;
        // Each long is folded by xoring its high and low 32 bits; x=0, y=0, timestamp=1,
        // eventTime=0 gives (0*31+1)*31+0 = 31.
        return (((((floatToIntBits + floatToIntBits2) * 31) + ((int) (timestamp ^ (timestamp >>> 32)))) * 31) + ((int) (eventTime ^ (eventTime >>> 32))));
    }

    @Override
    public final String toString() {
        return "TapEventData{x=" + this.x + ", y=" + this.y + ", timestamp=" + this.timestamp + ", eventTime=" + this.eventTime + '}';
    }
}
