/*
 * Holds one key-value pair for SortedEntryMap so it can serve both as a Map.Entry and as a
 * sortable element. compareTo orders pairs by key alone, while equals and hashCode follow the
 * Map.Entry contract over both key and value. setValue calls the owner's ensureMutable before it
 * replaces the value, so every write goes through the owning map's mutability check.
 */
package unnamed;

import java.util.Map;

public final class ArrayMapEntryPair implements Comparable, Map.Entry {
    public final SortedEntryMap owner;
    public final Comparable key;
    public Object value;

    public ArrayMapEntryPair(SortedEntryMap sortedEntryMap, Comparable k, Object v) {
        this.owner = sortedEntryMap;
        this.key = k;
        this.value = v;
    }

    @Override
    public final Object getKey() {
        return this.key;
    }

    @Override
    public final Object getValue() {
        return this.value;
    }

    @Override
    public final Object setValue(Object obj) {
        int i = SortedEntryMap.DEFAULT_INDEX;
        this.owner.ensureMutable();
        Object obj2 = this.value;
        this.value = obj;
        return obj2;
    }

    @Override
    public final int compareTo(Object obj) {
        // Casts the argument, so comparing with anything other than an ArrayMapEntryPair throws
        // ClassCastException; equal keys compare as 0 even when the values differ.
        return this.key.compareTo(((ArrayMapEntryPair) obj).key);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof Map.Entry)) {
            return false;
        }
        boolean z = false;
        Map.Entry entry = (Map.Entry) obj;
        Object obj2 = this.key;
        Object key = entry.getKey();
        if ((obj2 == null ? key == null : obj2.equals(key))
                && (this.value == null ? entry.getValue() == null : this.value.equals(entry.getValue()))) {
            z = true;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        int i = 0;
        Object obj = this.key;
        int hashCode = obj == null ? 0 : obj.hashCode();
        Object obj2 = this.value;
        if (obj2 != null) {
            i = obj2.hashCode();
        }
        // XOR of the key and value hashes, with 0 for null, so a pair hashes the same as any equal
        // Map.Entry from another map.
        return hashCode ^ i;
    }

    @Override
    public final String toString() {
        Object obj = this.key;
        Object obj2 = this.value;
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(obj);
        stringBuilder.append("=");
        stringBuilder.append(obj2);
        return stringBuilder.toString();
    }
}
