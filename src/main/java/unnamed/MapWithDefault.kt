package unnamed

/**
 * A [Map] backed by [map] that can supply an implicit default value for missing keys.
 */
interface MapWithDefault<K, out V> : Map<K, V> {

    val map: Map<K, V>

    /**
     * Returns a V even when key is absent, where get would return null.
     */
    fun getOrImplicitDefault(key: K): V
}
