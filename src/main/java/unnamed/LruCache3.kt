package unnamed

import java.util.LinkedHashMap

/**
 * A hash map of key-value pairs, the order of which depends on the
 * last access of its elements.
 *
 * **Operations:**
 *
 * Reading an entry with `get` moves it to the end of the iteration order.
 *
 * Constructs an empty instance with the given initial capacity (16 by default),
 * the given load factor (0.75 by default) and the least-recently-used ordering.
 *
 * @throws [IllegalArgumentException] if the initial capacity is negative
 * or the load factor is non-positive.
 */
public class LruCache3<K : Any, V : Any>(
    initialCapacity: Int = 16,
    loadFactor: Float = 0.75f,
) {

    /**
     * The third argument `true` turns on access order: every read, and every put of an existing
     * key, moves that entry to the end. Iteration therefore runs from least to most recently used.
     */
    private val map: LinkedHashMap<K, V> = LinkedHashMap(initialCapacity, loadFactor, true)

    /**
     * The copy uses the default capacity and load factor, not the original's. Entries are put in
     * the original's iteration order, so the copy keeps the same recency order.
     */
    public constructor(original: LruCache3<out K, V>) : this() {
        for ((key, value) in original.entries) {
            put(key, value)
        }
    }


    /**
     * Returns the value corresponding to the given [key], or `null` if such a key is not present in the cache.
     */
    public operator fun get(key: K): V? {
        // Even a read reorders entries; a miss returns null and leaves the order unchanged.
        return map[key]
    }

    /**
     * A set of entries that this cache contains.
     */
    public val entries: Set<Map.Entry<K, V>>
        get() = map.entries

    /**
     * Returns `true` when the cache is empty.
     */
    public fun isEmpty(): Boolean {
        return map.isEmpty()
    }

    /**
     * Puts the given [value] into the cache for the given [key].
     * If the cache previously contained a value for the given key, the old value is replaced.
     *
     * @return the previous value associated with the key, or `null` if the key was not present in the cache.
     */
    public fun put(key: K, value: V): V? {
        // Replacing the value of an existing key also moves that entry to the end.
        return map.put(key, value)
    }


    /**
     * Removes the value for the given [key] from the cache and returns it.
     *
     * @return the previous value associated with the key, or `null` if the key was not present in the cache.
     */
    public fun remove(key: K): V? {
        return map.remove(key)
    }

}
