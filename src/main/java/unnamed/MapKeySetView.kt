/*
 * Presents the keys of a BackingMap as a live set. Size, lookups, iteration, clear and remove all
 * act directly on the map, while add is refused because a key cannot be stored without a value.
 */
package unnamed

/**
 * Implementation of [MutableSet] that is view of [backingMap].
 */

class MapKeySetView<K, V>(
    private val backingMap: BackingMap<K, V>,
) : SizedSet<K>() {


    override fun add(
      element: K
    ): Boolean = throw UnsupportedOperationException()

    override fun clear() = backingMap.clear()

    override fun contains(element: K): Boolean = backingMap.containsKey(element)


    override fun iterator(): MutableIterator<K> =
      MapKeyIterator(backingMap)

    override val size: Int
        get() = backingMap.size

    /**
     * containsKey is checked first so the result tells whether a key was removed, because the
     * map's own remove result is ignored.
     */
    override fun remove(element: K): Boolean {
        return if (backingMap.containsKey(element)) {
            backingMap.remove(element)
            true
        } else {
            false
        }
    }
}
