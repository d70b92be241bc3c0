/*
 * Set view of a map's keys whose contains, isEmpty and size delegate to the map, so they follow
 * later changes to it.
 */
package unnamed;

import java.util.Map;

public class MapKeySet<K, V> extends SetViews.BaseSet<K> {
    public final Map<K, V> map;

    public MapKeySet(Map<K, V> map) {
        // Calling getClass() rejects a null map with NullPointerException at construction.
        map.getClass();
        this.map = map;
    }

    @Override
    public final boolean contains(Object o) {
        return this.map.containsKey(o);
    }

    @Override
    public final boolean isEmpty() {
        return this.map.isEmpty();
    }

    @Override
    public final int size() {
        return this.map.size();
    }
}
