package unnamed

class MapEntryWrapper<K, V>(
    val entries: MutableMap<K, ListNode<V>>,
    key: K,
    var entry: ListNode<V>
) : ReadOnlyEntry<K, V>(key, entry.value), MutableMap.MutableEntry<K, V> {

    /**
     * Reads through the current node, so a value set later is seen here, not the constructor's.
     */
    override val value: V
        get() = this.entry.value

    // Writes the updated node back into the backing map and returns the previous value
    override fun setValue(newValue: V): V {
        val old = this.entry.value
        this.entry = this.entry.withValue(newValue)
        this.entries.put(this.key, this.entry)
        return old
    }
}
