/*
 * Two-level cache holding typed values per SerialDescriptor, keyed by CacheKey instances that
 * compare by identity because CacheKey does not override equals.
 */
package unnamed

internal class DescriptorCache {
    class CacheKey<T>

    private val cache: MutableMap<SerialDescriptor, MutableMap<CacheKey<*>, Any>> = createMapForCache(1)

    @Suppress("UNCHECKED_CAST")
    operator fun <T : Any> get(descriptor: SerialDescriptor, key: CacheKey<T>): T? = cache[descriptor]?.get(key) as? T

    /**
     * Returns the stored value, or else computes defaultValue, stores it under this descriptor and
     * key, and returns it.
     */
    fun <T : Any> getOrPut(descriptor: SerialDescriptor, key: CacheKey<T>, defaultValue: () -> T): T =
            get(descriptor, key) ?: defaultValue().also { set(descriptor, key, it) }

    operator fun <T : Any> set(descriptor: SerialDescriptor, key: CacheKey<T>, value: T) {
        cache.getOrPut(descriptor) { createMapForCache(1) }[key] = value
    }
}
