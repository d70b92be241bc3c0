package unnamed

import java.util.concurrent.ConcurrentHashMap

// Computes the value once per Java class of the key and keeps it wrapped in an entry.
internal class ClassKeyedCache<T>(private val compute: (KClassRef<*>) -> KeyedValue<T>) :
    KeyedProvider<T> {
    private val cache: ConcurrentHashMap<Class<*>, CacheEntry<T>> = ConcurrentHashMap()

    override operator fun get(key: KClassRef<Any>): KeyedValue<T> {
        val clazz = key.java
        // Under concurrent first access compute can run twice; the first stored entry wins.
        return cache.getOrPut(clazz) { CacheEntry(compute(key)) }.value
    }
}
