/*
 * Value object holding an attempt limit, a delay in nanoseconds and a set of gRPC status codes,
 * with equals, hashCode and toString all built over those three fields.
 */
package unnamed;

import com.google.common.collect.ImmutableSet;

import io.grpc.Status;

import java.util.Arrays;
import java.util.Set;

public final class HedgingPolicy {
    public final int maxAttempts;
    public final long hedgingDelayNanos;
    public final ImmutableSet nonFatalStatusCodes;

    @Override
    public final int hashCode() {
        int maxAttempts = this.maxAttempts;
        long hedgingDelayNanos = this.hedgingDelayNanos;
        // Boxes the three fields into one array so Arrays.hashCode combines them in a fixed order,
        // matching the fields equals compares, so equal policies hash alike.
        return Arrays.hashCode(new Object[]{Integer.valueOf(maxAttempts), Long.valueOf(hedgingDelayNanos), this.nonFatalStatusCodes});
    }

    public HedgingPolicy(int maxAttempts, long hedgingDelayNanos, Set<Status.Code> nonFatalStatusCodes) {
        this.maxAttempts = maxAttempts;
        this.hedgingDelayNanos = hedgingDelayNanos;
        this.nonFatalStatusCodes = ImmutableSet.A(nonFatalStatusCodes);
    }

    @Override
    public final String toString() {
        ToStringHelper.Builder helper = ToStringHelper.of(this);
        helper.addInt(this.maxAttempts, "maxAttempts");
        helper.addLong(this.hedgingDelayNanos, "hedgingDelayNanos");
        helper.add(this.nonFatalStatusCodes, "nonFatalStatusCodes");
        return helper.toString();
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Only an object of exactly this class can be equal; the two numbers are compared first,
        // so a mismatch there returns false without comparing the code sets.
        if (other != null && HedgingPolicy.class == other.getClass()) {
            HedgingPolicy hedgingPolicy = (HedgingPolicy) other;
            if (this.maxAttempts != hedgingPolicy.maxAttempts) {
                return false;
            }
            if (this.hedgingDelayNanos != hedgingPolicy.hedgingDelayNanos) {
                return false;
            }
            return EqualityUtils.equal(this.nonFatalStatusCodes, hedgingPolicy.nonFatalStatusCodes);
        }
        return false;
    }
}
