package unnamed

/**
 * An iterator over a sequence of the entries of the collection that this iterator was acquired from.
 */
internal class PersistentHashMapReadOnlyEntryIterator<out K, out V>(
    map: PersistentOrderedMap<K, V>
) : Iterator<Map.Entry<K, V>> {

    private val nodeIterator = PersistentHashMapIterator(map.firstKey, map.hashMap)

    override fun hasNext(): Boolean {
        return nodeIterator.hasNext()
    }

    override fun next(): Map.Entry<K, V> {
        // nextKey must be read before next() advances, otherwise it would belong to the following
        // entry.
        val key = nodeIterator.nextKey
        val value = nodeIterator.next().value
        return ReadOnlyEntry(key, value)
    }
}
