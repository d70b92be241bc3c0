/*
 * Wraps a platform AccessibilityRecord so that equality and hashing follow the wrapped record. Two
 * wrappers are equal when both hold null or when their records are equal, and the hash is the
 * record's hash, or 0 for null.
 */
package unnamed;

import android.view.accessibility.AccessibilityRecord;

public final class AccessibilityRecordCompat {

    public final AccessibilityRecord record;

    @Deprecated
    public AccessibilityRecordCompat(Object object) {
        // The argument is cast, so any object that is not an AccessibilityRecord fails here with
        // ClassCastException.
        this.record = (AccessibilityRecord) object;
    }

    @Override
    @Deprecated
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof AccessibilityRecordCompat)) {
            return false;
        }
        AccessibilityRecordCompat other = (AccessibilityRecordCompat) object;
        AccessibilityRecord accessibilityRecord = this.record;
        if (accessibilityRecord == null) {
            return other.record == null;
        }
        return accessibilityRecord.equals(other.record);
    }

    @Override
    @Deprecated
    public final int hashCode() {
        AccessibilityRecord accessibilityRecord = this.record;
        int n = accessibilityRecord == null ? 0 : accessibilityRecord.hashCode();
        return n;
    }
}
