/*
 * Wraps a class-to-provider map as a read-only Map and forwards every query to it; with no
 * argument it wraps an empty HashMap.
 */
package unnamed

import java.util.HashMap

class ReadOnlyProviderMap(private val providers: Map<Class<*>, Provider<*>> = HashMap()) : Map<Class<*>, Provider<*>> {
    override val size: Int
        get() = providers.size

    override fun containsKey(key: Class<*>): Boolean {
        return providers.containsKey(key)
    }

    override fun containsValue(value: Provider<*>): Boolean {
        return providers.containsValue(value)
    }

    override fun get(key: Class<*>): Provider<*>? {
        return providers[key]
    }

    override fun isEmpty(): Boolean {
        return providers.isEmpty()
    }

    /**
     * Entries, keys and values are read from the wrapped map on each access.
     */
    override val entries: Set<Map.Entry<Class<*>, Provider<*>>>
        get() = providers.entries

    override val keys: Set<Class<*>>
        get() = providers.keys

    override val values: Collection<Provider<*>>
        get() = providers.values
}
