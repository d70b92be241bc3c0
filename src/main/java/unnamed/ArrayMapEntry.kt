package unnamed

// Entry view over the slot at [index] of parallel key and value arrays
class ArrayMapEntry<K, V>(
    val keys: Array<Any?>,
    val values: Array<Any?>,
    val index: Int,
) : MutableMap.MutableEntry<K, V> {

    @Suppress("UNCHECKED_CAST")
    override val key: K
        get() = keys[index] as K

    @Suppress("UNCHECKED_CAST")
    override val value: V
        get() = values[index] as V

    /**
     * Writes into the shared values array, so the map backed by it sees the change. Returns the
     * previous value.
     */
    @Suppress("UNCHECKED_CAST")
    override fun setValue(newValue: V): V {
        val oldValue = values[index]
        values[index] = newValue
        return oldValue as V
    }
}
