/*
 * Shows the pairs of a ControlOwner map as a Set of Map.Entry, passing each operation through to
 * the map. An entry counts as present when the map holds its key with an equal value, and add,
 * contains and remove all rely on that test.
 */
package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;

public final class EntrySetView extends AbstractSet {

    public final ControlOwner map;

    public EntrySetView(ControlOwner map) {
        super();
        this.map = map;
    }

    @Override
    public final boolean add(Object obj) {
        // A key that already maps to a different value fails contains, so add overwrites that
        // value and returns true. The key must be Comparable or the cast throws.
        Map.Entry entry = (Map.Entry) obj;
        if (!contains(entry)) {
            Comparable key = (Comparable) entry.getKey();
            Object value = entry.getValue();
            map.put(key, value);
            return true;
        }
        return false;
    }

    @Override
    public final void clear() {
        map.clear();
    }

    @Override
    public final boolean contains(Object obj) {
        Map.Entry entry = (Map.Entry) obj;
        Object key = entry.getKey();
        Object value1 = map.get(key);
        Object value2 = entry.getValue();
        boolean matches = true;
        if (value1 != value2) {
            if (value1 != null) {
                if (!value1.equals(value2)) {
                    return false;
                }
            } else {
                matches = false;
            }
        } else if (value1 == null) {
            // A null value is only a match when the key is actually present.
            matches = super.contains(entry);
        }

        return matches;
    }

    @Override
    public final Iterator iterator() {
        return new EntryIterator(this.map);
    }

    @Override
    public final boolean remove(Object obj) {
        Map.Entry entry = (Map.Entry) obj;
        // The value must match as well, so if the key maps to something else, nothing is removed
        // and false is returned.
        if (contains(entry)) {
            map.remove(entry.getKey());
            return true;
        }
        return false;
    }

    @Override
    public final int size() {
        return map.size();
    }
}
