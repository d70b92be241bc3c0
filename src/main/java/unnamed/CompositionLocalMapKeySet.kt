/*
 * A mutable set of keys backed by a persistent map builder. Membership, size, iteration, clear and
 * remove all go to the builder, while add is refused.
 */
package unnamed

class CompositionLocalMapKeySet<K, V>(private val map: PersistentMapBuilder<K, V>) :
    AbstractMutableSet<K>() {
    override fun add(element: K): Boolean {
        throw UnsupportedOperationException()
    }

    override fun clear() {
        map.clear()
    }

    override fun contains(element: K): Boolean = map.containsKey(element)

    override val size: Int get() = map.size

    override fun iterator(): MutableIterator<K> = KeyIterator(map)

    /**
     * containsKey is checked first so that the returned flag tells whether a key was really
     * removed.
     */
    override fun remove(element: K): Boolean {
        if (map.containsKey(element)) {
            map.remove(element)
            return true
        }
        return false
    }
}
