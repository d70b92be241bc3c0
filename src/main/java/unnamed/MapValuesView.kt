/*
 * Presents a BackingMap's values as a live collection whose size, lookup, clearing and iteration
 * all delegate to the map, while adding throws.
 */
package unnamed

class MapValuesView<K, V>(private val map: BackingMap<K, V>) : SizedCollection<V>() {

  override val size get() = map.size

  override fun clear() {
    map.clear()
  }

  override fun contains(element: V): Boolean = map.containsValue(element)

  override fun iterator(): MutableIterator<V> = MapValuesIterator(map)

  override fun add(element: V): Boolean = throw UnsupportedOperationException()
}
