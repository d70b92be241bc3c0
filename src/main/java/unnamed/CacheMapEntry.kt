/*
 * A map entry whose setValue stores the new value locally, writes it to source under the same key,
 * and returns the old value.
 */
package unnamed

class CacheMapEntry<K, V>(
    private val source: EntryIterator2<K, V>,
    key: K,
    value: V
) : ReadOnlyEntry<K, V>(key, value),
    BaseTileContract.NestedTileContract {

    override var value: V = value

    override fun setValue(newValue: V): V {
        val old = value
        value = newValue
        source.setValue(key, newValue)
        return old
    }
}
