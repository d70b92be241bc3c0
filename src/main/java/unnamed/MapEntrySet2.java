/*
 * Exposes a SmallSortedMap as a set of its entries. Adding, removing, membership, clearing and
 * size all go straight to the map, and iteration uses SmallSortedMapIterator over it, so changes
 * made through either one show in the other.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

public class MapEntrySet2 extends AbstractSet {
    public final SmallSortedMap map;

    public MapEntrySet2(SmallSortedMap smallSortedMap) {
        this.map = smallSortedMap;
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.Set
    public final boolean add(Object obj) {
        // An entry already present with an equal value is refused. Otherwise its key must be
        // Comparable or the cast throws, and put replaces any existing value, so add returns true
        // even when it overwrote a different value for that key.
        Map.Entry entry = (Map.Entry) obj;
        if (contains(entry)) {
            return false;
        }
        Comparable comparable = (Comparable) entry.getKey();
        Object value = entry.getValue();
        SmallSortedMap smallSortedMap = map;
        smallSortedMap.put(comparable, value);
        return true;
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.Set
    public final void clear() {
        map.clear();
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.Set
    public final boolean contains(Object obj) {
        Map.Entry entry = (Map.Entry) obj;
        Object key = entry.getKey();
        Object key2 = map.get(key);
        Object value = entry.getValue();
        // Null-safe value comparison. A null entry value matches only when the key is present and
        // mapped to null.
        return key2 == value ? (value != null || map.containsKey(key)) : (key2 != null && key2.equals(value));
    }

    @Override // java.lang.Iterable, java.util.AbstractCollection, java.util.Collection, java.util.Set
    public Iterator iterator() {
        return new SmallSortedMapIterator(map);
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.Set
    public final boolean remove(Object obj) {
        // Removal needs both key and value to match, so an entry whose value differs leaves the
        // map unchanged and returns false.
        Map.Entry entry = (Map.Entry) obj;
        if (!contains(entry)) {
            return false;
        }
        map.remove(entry.getKey());
        return true;
    }

    @Override // java.util.AbstractCollection, java.util.Collection, java.util.Set
    public final int size() {
        return map.size();
    }
}
