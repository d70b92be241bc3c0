/*
 * A map view that exposes its backing map and implicit-default lookups.
 */
package unnamed

interface ImplicitDefaultMap<K, V> : Map<K, V>, MapWithDefault<K, V> {
    override val map: Map<K, V>

    override fun getOrImplicitDefault(key: K): V
}
