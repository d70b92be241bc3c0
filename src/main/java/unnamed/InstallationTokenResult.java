/*
 * Immutable token with creation and expiration timestamps, exposed through the TimeRange getters
 * as label, start time and end time. equals compares against any TimeRange through those getters,
 * and hashCode mixes the same three values, so the two stay consistent.
 */
package unnamed;

public final class InstallationTokenResult extends TimeRange {
    public final long tokenExpirationTimestamp;
    public final String token;
    public final long tokenCreationTimestamp;

    @Override
    public final String getLabel() {
        return token;
    }

    @Override
    public final long getStartTime() {
        return tokenCreationTimestamp;
    }

    @Override
    public final long getEndTime() {
        return tokenExpirationTimestamp;
    }

    /**
     * Arguments come in the order token, expiration, creation; swapping the two longs swaps the
     * end time and the start time.
     */
    public InstallationTokenResult(String str, long j, long j2) {
        this.token = str;
        this.tokenExpirationTimestamp = j;
        this.tokenCreationTimestamp = j2;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Accepts any TimeRange, not only this class, and matches on label, end time and start
        // time.
        if (!(obj instanceof TimeRange)) {
            return false;
        }
        TimeRange timeRange = (TimeRange) obj;
        if (this.token.equals(timeRange.getLabel()) && this.tokenExpirationTimestamp == timeRange.getEndTime() && this.tokenCreationTimestamp == timeRange.getStartTime()) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // token must be non-null, because both equals and hashCode call methods on it.
        int hashCode = (this.token.hashCode() ^ 1000003) * 1000003;
        long expiration = this.tokenExpirationTimestamp;
        long creation = this.tokenCreationTimestamp;
        // Each long is folded to an int as its high 32 bits XOR its low 32 bits, so 0x100000005
        // becomes 4. The parts are combined by XOR, then multiplied by 1000003.
        return (hashCode ^ (int) (expiration ^ (expiration >>> 32))) * 1000003 ^ (int) (creation ^ (creation >>> 32));
    }

    @Override
    public final String toString() {
        return "InstallationTokenResult{token=" + this.token + ", tokenExpirationTimestamp=" + this.tokenExpirationTimestamp + ", tokenCreationTimestamp=" + this.tokenCreationTimestamp + "}";
    }

    /**
     * The timestamps are boxed Longs, so an unset timestamp is null rather than zero.
     */
    public static final class Builder extends TimeRange.Builder {
        public String token;
        public Long tokenExpirationTimestamp;
        public Long tokenCreationTimestamp;
    }
}
