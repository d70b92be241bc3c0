/*
 * Value type that presents a limiter key, a limit and a time-to-live through the TimedLabel
 * getters. getLabel returns the key, getStartMillis returns the limit and getEndMillis returns the
 * time-to-live. Equality and hashing work on those three values.
 */
package unnamed;

public final class RateLimit extends TimedLabel {
    public final String limiterKey;
    public final long limit;
    public final long timeToLiveMillis;

    /**
     * The boxed fields of the Builder stay null until set, which marks them as unset.
     */
    public static final class Builder extends TimedLabel.Builder {
        public String limiterKey;
        public Long limit;
        public Long timeToLiveMillis;
    }

    /**
     * str is not null-checked, but equals and hashCode call methods on limiterKey and so need it
     * non-null.
     */
    public RateLimit(String str, long j, long j2) {
        this.limiterKey = str;
        this.limit = j;
        this.timeToLiveMillis = j2;
    }

    @Override
    public final long getStartMillis() {
        return this.limit;
    }

    @Override
    public final String getLabel() {
        return this.limiterKey;
    }

    @Override
    public final long getEndMillis() {
        return this.timeToLiveMillis;
    }

    public final boolean equals(Object obj) {
        boolean z = true;
        if (obj == this) {
            return true;
        }
        // Any TimedLabel can compare equal, since the match goes only through its three getters.
        if (!(obj instanceof TimedLabel)) {
            return false;
        }
        TimedLabel timedLabel = (TimedLabel) obj;
        String str = this.limiterKey;
        String label = timedLabel.getLabel();
        // A null label on the other object makes equals return false.
        if (str.equals(label) && this.limit == timedLabel.getStartMillis() && this.timeToLiveMillis == timedLabel.getEndMillis()) {
            return z;
        }
        return false;
    }

    public final int hashCode() {
        long j = this.limit;
        long j2 = this.timeToLiveMillis;
        // Each long is folded to an int by XOR-ing its high and low halves: a limit of 5
        // contributes 5 ^ 0 = 5. Each step multiplies by 1000003.
        return ((((this.limiterKey.hashCode() ^ 1000003) * 1000003) ^ ((int) (j ^ (j >>> 32)))) * 1000003) ^ ((int) (j2 ^ (j2 >>> 32)));
    }

    public final String toString() {
        StringBuilder sb = new StringBuilder("RateLimit{limiterKey=");
        sb.append(this.limiterKey);
        sb.append(", limit=");
        sb.append(this.limit);
        sb.append(", timeToLiveMillis=");
        return MessageFormatter.g(sb, this.timeToLiveMillis, "}");
    }
}
