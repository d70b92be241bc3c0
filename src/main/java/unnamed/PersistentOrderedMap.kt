/*
 * Immutable map that keeps insertion order. Each key's ListNode stores its value plus the previous
 * and next keys, and firstKey and lastKey mark the ends. Every change returns a new map built on
 * the persistent hash map.
 */
package unnamed

import kotlin.collections.AbstractMap

internal class PersistentOrderedMap<K, V>(
    internal val firstKey: Any?,
    internal val lastKey: Any?,
    internal val hashMap: PersistentHashMap<K, ListNode<V>>
) : AbstractMap<K, V>(), PersistentMap<K, V> {
    private fun createEntries(): ReadOnlyCollection<Map.Entry<K, V>> {
        return OrderedEntries(this)
    }

    override val entries: ReadOnlyCollection<Map.Entry<K, V>>
        get() = createEntries()

    override fun builder(): PersistentMap.PersistentMapBuilder<K, V> {
        return PersistentOrderedMapBuilder(this)
    }

    override fun clear(): PersistentMap<K, V> {
        return emptyOf()
    }

    override fun containsKey(key: K): Boolean = hashMap.containsKey(key)

    override operator fun get(key: K): V? = hashMap[key]?.value
    override val keys: ReadOnlyCollection<K>
        get() = OrderedKeys(this)
    override val size: Int
        get() = hashMap.size
    override val values: ImmutableCollection<V>
        get() = OrderedValues(this)

    @Suppress("UNCHECKED_CAST")
    override fun put(key: K, value: V): PersistentOrderedMap<K, V> {
        // When the map is empty, the new key becomes both firstKey and lastKey.
        if (isEmpty()) {
            val newHashMap = hashMap.put(key, ListNode(value))
            return PersistentOrderedMap(key, key, newHashMap)
        }
        val oldValue = hashMap[key]
        if (oldValue != null) {
            // The same instance (===) returns this unchanged; a different value replaces the
            // node's value and keeps its links and position.
            if (oldValue.value === value) return this
            val newHashMap = hashMap.put(
                    key,
                oldValue.withValue(value)
            )
            return PersistentOrderedMap(firstKey, lastKey, newHashMap)
        }
        // A new key goes at the end. For example, putting c into {a, b} sets b.next to c, gives c
        // previous b, and makes c the lastKey.
        val lastKeyNode: ListNode<V> = hashMap[lastKey as K]!!
        val newHashMap =
            hashMap.put(lastKey as K, lastKeyNode.withNext(key)).put(key, ListNode(value, lastKey))
        return PersistentOrderedMap(firstKey, key, newHashMap)
    }

    @Suppress("UNCHECKED_CAST")
    override fun remove(key: K): PersistentOrderedMap<K, V> {
        // Unlinks the node by joining its neighbours. For example, removing b from a, b, c sets
        // a.next to c and c.previous to a.
        val oldValue: ListNode<V> = hashMap[key] ?: return this
        var newHashMap = hashMap.remove(key)

        if (oldValue.hasPrevious) {
            val previous = newHashMap[oldValue.previous as K]!!
            newHashMap = newHashMap.put(
                oldValue.previous as K,
                previous.withNext(oldValue.next)
            )
        }

        if (oldValue.hasNext) {
            val next = newHashMap[oldValue.next as K]!!
            newHashMap = newHashMap.put(
                oldValue.next as K,
                next.withPrevious(oldValue.previous)
            )
        }

        // Removing the head moves firstKey to its next key, and removing the tail moves lastKey to
        // its previous key.
        val newFirstKey: Any? = if (!oldValue.hasPrevious) oldValue.next else firstKey
        val newLastKey: Any? = if (!oldValue.hasNext) oldValue.previous else lastKey
        return PersistentOrderedMap(newFirstKey, newLastKey, newHashMap)
    }

    /**
     * Unlike put, the value is compared with ==, not ===.
     */
    override fun remove(key: K, value: V): PersistentOrderedMap<K, V> {
        val oldValue: ListNode<V> = hashMap[key] ?: return this
        return if (oldValue.value == value) {
            remove(key)
        } else {
            this
        }
    }

    override fun putAll(map: Map<out K, V>): PersistentMap<K, V> = builder().apply { putAll(map) }.build()

    companion object {
        // The empty map uses SharedInstanceHolder as its first and last key.
        private val EMPTY = PersistentOrderedMap<Any, Any>(
            SharedInstanceHolder,
            SharedInstanceHolder,
            PersistentHashMap.emptyOf()
        )

        @Suppress("UNCHECKED_CAST")
        internal fun <K, V> emptyOf(): PersistentOrderedMap<K, V> = EMPTY as PersistentOrderedMap<K, V>
    }
}
