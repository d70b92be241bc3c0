/*
 * Size-bounded cache on an access-ordered LinkedHashMap, so iteration starts at the least recently
 * used entry. put adds the item's size, replaces and reports any differing old value, and then
 * trimToSize evicts from the head until currentSize is no more than maxSize. Subclasses set item
 * weight through getSize and react to removals through onItemEvicted.
 */
package unnamed;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

public class LruCache<T, Y> {

    public final LinkedHashMap<T, Y> map;
    public final long maxSize;
    public long currentSize;

    public LruCache(long defaultSize) {
        maxSize = defaultSize;

        // The final argument true selects access order, so both get and put move a key to the
        // tail.
        map = new LinkedHashMap<T, Y>(100, 0.75f, true);
    }

    public int getSize(Y item) {
        return 1;
    }

    public void onItemEvicted(T key, Y item) {
    }

    public final synchronized Y get(T key) {
        return map.get(key);
    }

    public final synchronized Y put(T key, Y item) {
        final long itemSize = getSize(item);

        // An item whose size reaches maxSize is never stored. It is reported as evicted at once
        // and null is returned, and any entry already held for the key stays.
        if (itemSize >= maxSize) {
            onItemEvicted(key, item);
            return null;
        }

        if (item != null) {
            currentSize += itemSize;
        }

        final Y old = map.put(key, item);
        if (old != null) {
            currentSize -= getSize(old);
            if (!old.equals(item)) {
                onItemEvicted(key, old);
            }
        }

        trimToSize(maxSize);
        return old;
    }

    public final synchronized void trimToSize(long size) {
        Map.Entry<T, Y> last;
        while (currentSize > size) {
            final Iterator<Map.Entry<T, Y>> values = map.entrySet().iterator();
            last = values.next();
            final Y value = last.getValue();
            currentSize -= getSize(value);
            final T key = last.getKey();
            values.remove();
            onItemEvicted(key, value);
        }
    }
}
