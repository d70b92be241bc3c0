/*
 * Iterates over map entries by forwarding every call, setValue included, to one
 * PersistentHashMapEntriesIterator built over the given map.
 */
package unnamed

internal class EntryIterator2<K, V>(map: BackingMap<K, V?>) : MutableIterator<Map.Entry<K, V?>> {
    /**
     * The array holds eight TrieNodeEntryIterator instances, each created with this wrapper as its
     * argument.
     */
    private val iterator = PersistentHashMapEntriesIterator(
        map,
        Array<TrieNodeIterator<K, V?, Map.Entry<K, V?>>>(8) { TrieNodeEntryIterator(this) }
    )
    override fun hasNext(): Boolean {
        return iterator.hasNext()
    }

    override fun next(): Map.Entry<K, V?> {
        return iterator.next()
    }

    override fun remove() {
        iterator.remove()
    }

    fun setValue(key: K, value: V?) {
        iterator.setValue(key, value)
    }
}
