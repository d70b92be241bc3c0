/*
 * Walks the keys of a PersistentOrderedMap read-only, starting from its firstKey.
 */
package unnamed

internal class KeyIterator2<out K, out V>(map: PersistentOrderedMap<K, V>) : MutableIterator<K> {
    private val iterator = PersistentHashMapIterator(map.firstKey, map.hashMap)

    override fun hasNext(): Boolean = iterator.hasNext()

    /**
     * nextKey is read before next() advances, so the current key is returned.
     */
    override fun next(): K = iterator.nextKey.also { iterator.next() }

    override fun remove(): Unit = throw UnsupportedOperationException("Operation is not supported for read-only collection")
}
