/*
 * Single-method cache contract: return the value for key, using defaultValue when needed.
 */
package unnamed

internal interface OrPutCache<K, V> {
    fun getOrPut(key: K, defaultValue: () -> V): V
}
