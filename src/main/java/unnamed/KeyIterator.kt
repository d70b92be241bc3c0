/*
 * Iterates over a persistent map's keys, starting from the map's first key.
 */
package unnamed

internal class KeyIterator<K, V>(
    map: PersistentMapSource<K, V>
) : Iterator<K> {
    val iterator = MapKeyIterator(map.firstKey, map)
    override fun hasNext() = iterator.hasNext()
    @Suppress("UNCHECKED_CAST")
    override fun next(): K {
        iterator.next()
        return iterator.lastIteratedKey as K
    }
    fun remove() = iterator.remove()
}
