package unnamed

/**
 * Typed heterogeneous container.
 * It's like a map where the value type depends on the key.
 */
abstract class TypedMap : lr {
    abstract val map: MutableMap<hr<*>, Any>

    abstract override fun computeIfAbsent(key: hr<*>, block: ResultFunction0): Any

    final override fun <T : Any> put(key: hr<T>, value: T) {
        map[key] = value
    }

    /**
     * The cast is unchecked. It holds only because put stores each value under a key of the same
     * type parameter.
     */
    @Suppress("UNCHECKED_CAST")
    final override fun <T : Any> getOrNull(key: hr<T>): T? {
        return map[key] as T?
    }

    final override fun <T : Any> remove(key: hr<T>) {
        map.remove(key)
    }

    final override fun contains(key: hr<*>): Boolean {
        return key in map
    }

    final override fun getAllKeys(): List<hr<*>> {
        return map.keys.toList()
    }
}
