/*
 * Sorted map that keeps up to maxSize of the smallest keys in an ascending list searched by binary
 * search, and spills larger keys into a TreeMap. Inserting into a full list pushes its largest
 * entry into overflow, and removing from the list pulls the smallest overflow entry back. Because
 * of this, every list key sorts below every overflow key. Shared empty collections are swapped for
 * real ones on first write. After makeImmutable, put, remove and clear throw
 * UnsupportedOperationException.
 */
package unnamed;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.SortedMap;
import java.util.TreeMap;

public class SmallSortedMap<K extends Comparable<K>, V> extends AbstractMap {
    /**
     * Capacity of the list part; with 0, every key goes to overflow because any insertion point is
     * at least 0.
     */
    public final int maxSize;
    /**
     * Kept ascending by key and never longer than maxSize; it starts as a shared empty list and
     * becomes an ArrayList on first insert.
     */
    public List<ArrayMapEntryPair> entries;
    /**
     * Holds keys above all list keys; stays the shared empty map until getOverflowMap installs a
     * TreeMap.
     */
    public Map<K,V> overflow;

    public boolean isImmutable;
    /**
     * Built lazily by entrySet and reused on later calls.
     */
    public volatile MapEntrySet2 entrySetCache;
    /**
     * Descending view of the same TreeMap as overflow, assigned together with it.
     */
    public Map<K,V> descendingOverflow;

    public SmallSortedMap(int capacity) {
        maxSize = capacity;
        entries = Collections.emptyList();
        overflow = Collections.emptyMap();
        descendingOverflow = Collections.emptyMap();
    }

    // Returns the index of the key, or -(insertion point + 1) when it is absent.
    public final int binarySearch(K key) {
        int left = 0;
        int right = this.entries.size() - 1;
        // Checking the last key first makes ascending appends cost one comparison; for entries
        // [2,5,9] and key 12 it returns -(2+2) = -4, meaning insertion point 3.
        if (right >= 0) {
            int value = key.compareTo(this.entries.get(right).key);
            if (value > 0)
                return -(right + 2);
            if (value == 0)
                return right;
        }
        while (left <= right) {
            int middle = (left + right) / 2;
            int value = key.compareTo(this.entries.get(middle).key);
            if (value < 0) {
                right = middle - 1;
                continue;
            }
            if (value > 0) {
                left = middle + 1;
                continue;
            }
            return middle;
        }
        // Example: entries [2,5,9] and key 4 move right to 0, then left to 1, so the result is -2,
        // meaning insertion point 1.
        return -(left + 1);
    }

    /**
     * Only the overflow maps are wrapped; the flag is what makes this class's mutators throw
     * afterwards.
     */
    public void makeImmutable() {
        if (!isImmutable) {
            overflow = overflow.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(overflow);
            descendingOverflow = descendingOverflow.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(descendingOverflow);
            isImmutable = true;
        }
    }

    public final int arrayEntryCount() {
        return this.entries.size();
    }

    /**
     * Index runs from 0 to arrayEntryCount() - 1 in ascending key order, and excludes overflow
     * entries.
     */
    public final Map.Entry<K, V> getArrayEntry(int index) {
        return (Map.Entry)this.entries.get(index);
    }

    @Override
    public final int size() {
        return this.entries.size() + this.overflow.size();
    }

    @Override
    public final boolean containsKey(Object key) {
        Comparable<K> comparableKey = (Comparable<K>)key;
        // A key that is not Comparable throws ClassCastException at the cast.
        return binarySearch((K)comparableKey) >= 0 || this.overflow.containsKey(comparableKey);
    }

    @Override
    public final V get(Object key) {
        Comparable<K> comparableKey = (Comparable<K>)key;
        // A list hit returns that entry's value; a miss is looked up in overflow, which gives null
        // when the key is absent.
        int index = binarySearch((K)comparableKey);
        return index >= 0 ? (V)((ArrayMapEntryPair)this.entries.get(index)).value : this.overflow.get(comparableKey);
    }

    public static final int DEFAULT_INDEX = 0;

    public final V putEntry(K key, V value) {
        ensureMutable();
        int index = binarySearch((K)key);
        // An existing key has its value replaced in place, and the old value is returned.
        if (index >= 0)
            return (V)((ArrayMapEntryPair)this.entries.get(index)).setValue(value);
        ensureMutable();
        if (this.entries.isEmpty() && !(this.entries instanceof ArrayList))
            this.entries = new ArrayList(this.maxSize);
        int insertionPoint = -(index + 1);
        // A point at or past maxSize means the list is full and the key sorts after all of it;
        // with maxSize 3, [2,5,9] and key 12, the point is 3 and 12 goes to overflow.
        if (insertionPoint >= this.maxSize)
            return getOverflowMap().put(key, value);
        // Otherwise a full list first sends its largest entry to overflow; inserting 4 into
        // [2,5,9] moves 9 out and leaves [2,4,5].
        if (this.entries.size() == this.maxSize) {
            ArrayMapEntryPair lastEntry = this.entries.remove(this.maxSize - 1);
            getOverflowMap().put((K)lastEntry.key, (V)lastEntry.value);
        }
        this.entries.add(insertionPoint, new ArrayMapEntryPair(this, key, value));
        // null tells the caller the key was new.
        return null;
    }

    @Override
    public final Object put(Object key, Object value) {
        return putEntry((K) (Comparable) key, (V) value);
    }

    @Override
    public final V remove(Object key) {
        ensureMutable();
        Comparable<K> comparableKey = (Comparable<K>)key;
        int index = binarySearch((K)comparableKey);
        if (index >= 0)
            return (V)removeArrayEntry(index);
        if (this.overflow.isEmpty())
            return null;
        return this.overflow.remove(comparableKey);
    }

    public final V removeArrayEntry(int index) {
        ensureMutable();
        V result = (V)((ArrayMapEntryPair)this.entries.remove(index)).value;
        if (!this.overflow.isEmpty()) {
            // Moves the smallest overflow entry into the array part.
            Iterator<Map.Entry<K, V>> iterator = getOverflowMap().entrySet().iterator();
            Map.Entry<K, V> entry = iterator.next();
            // Appending at the end keeps the list sorted, because the smallest overflow key
            // exceeds every key still in the list.
            this.entries.add(new ArrayMapEntryPair(this, (K)entry.getKey(), entry.getValue()));
            iterator.remove();
        }
        return result;
    }

    @Override
    public final void clear() {
        // The existing ArrayList and TreeMap are emptied rather than replaced, so later inserts
        // reuse them.
        ensureMutable();
        if (!this.entries.isEmpty())
            this.entries.clear();
        if (!this.overflow.isEmpty())
            this.overflow.clear();
    }

    @Override
    public final Set<Map.Entry<K, V>> entrySet() {
        if (this.entrySetCache == null)
            this.entrySetCache = new MapEntrySet2(this);
        return this.entrySetCache;
    }

    public final SortedMap<K, V> getOverflowMap() {
        ensureMutable();
        // Only an empty map that is not yet a TreeMap is replaced, so an emptied TreeMap is kept.
        if (this.overflow.isEmpty() && !(this.overflow instanceof TreeMap)) {
            TreeMap<K, V> treeMap = new TreeMap();
            this.overflow = treeMap;
            this.descendingOverflow = treeMap.descendingMap();
        }
        return (SortedMap<K, V>)this.overflow;
    }

    public final void ensureMutable() {
        if (this.isImmutable)
            throw new UnsupportedOperationException();
    }

    public final Iterable<Map.Entry<K, V>> getOverflowEntries() {
        return this.overflow.isEmpty() ? (Iterable<Map.Entry<K, V>>) (Iterable) em6.k : this.overflow.entrySet();
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o)
            return true;
        // Other map types fall back to AbstractMap's entry-by-entry comparison.
        if (!(o instanceof SmallSortedMap))
            return super.equals(o);
        SmallSortedMap<K, V> other = (SmallSortedMap<K, V>)o;
        int size = size();
        if (size != other.size())
            return false;
        int entryCount = this.entries.size();
        // The same mappings can be split differently between list and overflow, as with another
        // maxSize, so a differing list length compares whole entry sets.
        if (entryCount != other.entries.size())
            return entrySet().equals(other.entrySet());
        // With equal list lengths, both lists are sorted, so comparing entries position by
        // position is enough.
        for (int index = 0; index < entryCount; index++) {
            if (!getArrayEntry(index).equals(other.getArrayEntry(index)))
                return false;
        }
        // Overflow is compared only when this map actually holds entries there.
        if (entryCount != size)
            return this.overflow.equals(other.overflow);
        return true;
    }

    @Override
    public final int hashCode() {
        // Map hash codes add up entry hashes, so adding overflow's hash to the summed list entries
        // gives a total independent of where entries are split, provided ArrayMapEntryPair hashes
        // like a map entry.
        int hash = 0;
        int entryCount = this.entries.size();
        for (int index = 0; index < entryCount; index++)
            hash += ((ArrayMapEntryPair)this.entries.get(index)).hashCode();
        return (this.overflow.size() > 0) ? (hash + this.overflow.hashCode()) : hash;
    }
}
