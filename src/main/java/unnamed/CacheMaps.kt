/*
 * Creates a ConcurrentHashMap, exposed as a plain MutableMap, presized to initialCapacity.
 */
package unnamed

import java.util.concurrent.ConcurrentHashMap

fun <K, V> createMapForCache(initialCapacity: Int): MutableMap<K, V> {
    return ConcurrentHashMap(initialCapacity)
}
