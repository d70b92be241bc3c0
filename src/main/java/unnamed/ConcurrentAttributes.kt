package unnamed

import java.util.concurrent.ConcurrentHashMap

/**
 * Type safe container ([TypedMap] implementation).
 */
internal class ConcurrentAttributes : TypedMap() {
    override val map = ConcurrentHashMap<AttributeKey<*>, Any>()

    @Suppress("UNCHECKED_CAST")
    override fun <T : Any> computeIfAbsent(key: AttributeKey<T>, block: () -> T): T {
        // The following code performs double lookups when no value is found
        // but further lookups are avoided when a value has already been
        // registered.
        val current = map[key] as T?
        if (current != null) {
            return current
        }

        // Under contention block can run more than once.
        val value = block()
        // If another thread stored a value first, that value is returned and this call's block
        // result is discarded.
        val previous = map.putIfAbsent(key, value)
        return (previous ?: value) as T
    }
}
