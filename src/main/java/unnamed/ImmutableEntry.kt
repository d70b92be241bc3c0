package unnamed

/**
 * An entry that can not be modified.
 */
internal class ImmutableEntry<out K, out V>(override val key: K, override val value: V) : Map.Entry<K, V>
