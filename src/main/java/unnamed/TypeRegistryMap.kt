package unnamed

import kotlin.reflect.jvm.internal.impl.util.TypeRegistry

/**
 * Values registered by key type, stored in a single underlying list.
 *
 * @param K (super)type of related keys
 * @param V type of values
 */
abstract class TypeRegistryMap<K, V> : Iterable<V> {

    public abstract val registry: TypeRegistry<K, V>

    /**
     * Empty means no stored values, whatever the registry holds.
     */
    public fun isEmpty(): Boolean = values.size == 0

    public override fun iterator(): Iterator<V> = values.iterator()

    public abstract val values: ReadWriteList<V>

    public abstract fun register(key: cm6<out K>, value: V)

    /**
     * Reads the value stored at [index] of the owner's values.
     */
    public abstract class RegistryDelegate<K, V, T : V>(private val key: cm6<out K>, private val index: Int) {

        // Unchecked cast: a value of another type at index fails only where the result is used as
        // T.
        @Suppress("UNCHECKED_CAST")
        public fun getValue(thisRef: TypeRegistryMap<K, V>): T =
            thisRef.values[index] as T
    }
}
