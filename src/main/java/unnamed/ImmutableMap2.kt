/*
 * Declares a read-only map type whose put, putAll, remove and clear each return an ImmutableMap2.
 * It also declares a Builder, a mutable map that produces one through build.
 */
package unnamed

interface ImmutableMap2<K, V> : ReadOnlyMap<K, V> {

    override val keys: ReadOnlyCollection<K>

    override val values: ElementCollection<V>

    override val entries: ReadOnlyCollection<MutableMap.MutableEntry<K, V>>

    fun builder(): Builder<K,V>

    fun putAll(map: Map<out K, V>): ImmutableMap2<K,V>

    fun put(key: K, value: V): ImmutableMap2<K,V>

    fun remove(key: K, value: V): ImmutableMap2<K,V>

    fun remove(key: K): ImmutableMap2<K,V>

    fun clear(): ImmutableMap2<K,V>

    interface Builder<K,V> : MutableMap<K,V>, BaseTileContract {
        fun build(): ImmutableMap2<K,V>
    }
}
