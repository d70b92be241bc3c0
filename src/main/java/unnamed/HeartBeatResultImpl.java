/*
 * FilterGroup value whose name is a user agent string and whose tags are the used dates. Equality
 * compares getName and getTags, so an instance can equal any FilterGroup with the same pair.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class HeartBeatResultImpl extends FilterGroup {
    public final String userAgent;
    public final List<String> usedDates;

    /**
     * Only userAgent is null-checked. The list is stored as passed, not copied, and must be
     * non-null for equals and hashCode to work.
     */
    public HeartBeatResultImpl(String str, ArrayList list) {
        if (str == null) {
            throw new NullPointerException("Null userAgent");
        }
        this.userAgent = str;
        this.usedDates = list;
    }

    @Override
    public final List<String> getTags() {
        return this.usedDates;
    }

    @Override
    public final String getName() {
        return this.userAgent;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (obj instanceof FilterGroup) {
            FilterGroup other = (FilterGroup) obj;
            return this.userAgent.equals(other.getName()) && this.usedDates.equals(other.getTags());
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // XORs the userAgent hash with 1000003, multiplies by 1000003 with int wraparound, then
        // XORs the list hash.
        return ((this.userAgent.hashCode() ^ 1000003) * 1000003) ^ this.usedDates.hashCode();
    }

    @Override
    public final String toString() {
        StringBuilder append = new StringBuilder("HeartBeatResult{userAgent=").append(this.userAgent).append(", usedDates=");
        return JoinHelper.appendAndClose(append, this.usedDates, "}");
    }
}
