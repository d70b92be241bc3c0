/*
 * Exposes a BackingMap's entries as a mutable set whose size, iteration, clearing and removal go
 * straight to the map, while adding an entry is refused.
 */
package unnamed

/** Mutable set view of the entries of a [BackingMap]. */
class MapEntrySet<K, V>(@JvmField val map: BackingMap<K, V>) : AbstractMapEntrySet<MutableMap.MutableEntry<K, V>, K, V>() {
    override fun add(element: MutableMap.MutableEntry<K, V>): Boolean {
        throw UnsupportedOperationException()
    }

    override fun containsEntry(element: Map.Entry<K, V>): Boolean {
        // A null lookup is ambiguous, so containsKey tells a key mapped to null apart from an
        // absent key.
        return map[element.key].let { v -> if (v != null) v == element.value else element.value == null && map.containsKey(element.key) }
    }

    override fun iterator(): MutableIterator<MutableMap.MutableEntry<K, V>> = EntryIterator(map)

    override fun clear() = map.clear()

    override fun removeEntry(element: Map.Entry<K, V>): Boolean = map.remove(element.key, element.value)

    override val size: Int get() = map.size
}
