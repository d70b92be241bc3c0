/*
 * Wraps a mutable map so lookups can fall back to a default computed by a supplied function. The
 * standard map operations all go straight to the wrapped map.
 */
package unnamed

/** A helper class to implement [ImplicitDefaultMap] using a delegated [map] and a supplied [defaultValue]. */
class DefaultingMap<K, V>(
  override val map: MutableMap<K, V>,
  private val defaultValue: UnaryFunction<in K, out V>)
  : ImplicitDefaultMap<K, V> {

  /**
   * The default is computed on every miss and never stored in the map. Example: with no key "a",
   * getOrImplicitDefault("a") returns defaultValue("a"), and the map stays empty.
   */
  override fun getOrImplicitDefault(key: K): V = map[key]
    ?: if (map.containsKey(key))
       null as V
    else
      defaultValue(key)

  // All the standard delegations, for convenience.

  override val size get() = map.size
  override fun isEmpty() = map.isEmpty()
  override fun containsKey(key: K) = map.containsKey(key)
  override fun containsValue(value: V) = map.containsValue(value)
  override fun get(key: K) = map[key]
  override fun put(key: K, value: V) = map.put(key, value)
  override fun remove(key: K) = map.remove(key)
  override fun clear() = map.clear()
  override fun toString() = map.toString()
  override fun equals(other: Any?) = map.equals(other)
  override fun hashCode() = map.hashCode()
  override val entries get() = map.entries
  override val keys get() = map.keys
  override val values get() = map.values
  override fun putAll(from: Map<out K, V>) = map.putAll(from)
}
