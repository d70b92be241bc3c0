package unnamed

/**
 * Lazy cache that computes missing values.
 */
internal class ClassCache<V> constructor(compute: UnaryFunction<in Class<*>, out V>) :
    ClassKeyedCache<V>() {
    /**
     * Volatile so that a cache replaced by clear is seen by other threads.
     */
    @Volatile
    private var cache: SoftClassValueCache<V>

    init {
        cache = SoftClassValueCache(compute)
    }

    override fun get(key: Class<*>): V {
        // Read once so a concurrent clear cannot switch caches in the middle of this lookup.
        val current = cache
        val value = current.get(key).get()
        if (value != null) {
            return value
        }
        // Drop the cleared entry and try once more before computing directly
        current.remove(key)
        val retry = current[key].get()
        return if (retry != null) retry else current.compute.invoke(key)
    }

    override fun clear() {
        cache = cache.createNewCopy()
    }
}
