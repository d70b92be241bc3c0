package unnamed

import java.util.concurrent.ConcurrentHashMap

/**
 * Computes one value per class and keeps it for later lookups.
 */
private class ClassValueCache<V>(private val compute: (Class<*>) -> V) : ClassKeyedCache<V>() {
    private val cache = ConcurrentHashMap<Class<*>, V>()

    override fun clear() {
        cache.clear()
    }

    /**
     * On a concurrent map, compute may run more than once for a key under contention, but only one
     * value is kept.
     */
    override fun get(key: Class<*>): V = cache.getOrPut(key) { compute(key) }
}
