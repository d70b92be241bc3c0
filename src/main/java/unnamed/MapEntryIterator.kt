/*
 * Iterates a PersistentMap's values: a PersistentEntryIterator starting at map.firstKey supplies
 * entries, next yields each entry's value, and hasNext and remove delegate to it.
 */
package unnamed

internal class MapEntryIterator<K, V>(map: PersistentMap<K, V>) : MutableIterator<V> {

    @JvmField
    val iterator = PersistentEntryIterator(map.firstKey, map)

    override fun hasNext(): Boolean = iterator.hasNext()

    override fun next(): V {
        val newEntry = iterator.next()
        return newEntry.value
    }

    override fun remove() = iterator.remove()
}
