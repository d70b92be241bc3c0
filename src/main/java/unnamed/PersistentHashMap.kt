/*
 * Implements an immutable hash map over a TrieNode root. Each lookup, insert or removal passes the
 * key's hash code, the key and 0 to the root node. A change yields a new map over the returned
 * node with an adjusted size, an unchanged node returns this map, and bulk additions go through a
 * builder.
 */
package unnamed

import kotlin.collections.AbstractMap

open class PersistentHashMap<K, out V> internal constructor(
    internal val node: TrieNode<K, V>,
    override val size: Int
) : AbstractMap<K, V>(), cg8<K, V> {

    override val entries: m16<Map.Entry<K, V>>
        get() = createEntries()

    private fun createEntries(): m16<Map.Entry<K, V>> =
        uf8(this)

    override fun clear(): cg8<K, V> = emptyOf()

    override fun containsKey(key: K): Boolean = node.containsKey(key.hashCode(), key, 0)

    override val keys: m16<K>
        get() = wf8(this)

    override val values: h16<V>
        get() = yf8(this)

    override fun get(key: K): V? = node.get(key.hashCode(), key, 0)

    /**
     * A null result from node.put means nothing changed and this map is returned; otherwise
     * sizeDelta is added, so size 3 with sizeDelta 1 gives 4.
     */
    override fun put(key: K, value: @UnsafeVariance V): PersistentHashMap<K, V> =
        node.put(key.hashCode(), key, value, 0)
            ?.let { modification ->
                PersistentHashMap(modification.node, size + modification.sizeDelta)
            }
            ?: this

    override fun putAll(map: Map<out K, @UnsafeVariance V>): cg8<K, V> =
        builder().apply { putAll(map) }.build()

    override fun remove(key: K): PersistentHashMap<K, V> {
        val originalNode = node
        val newNode = originalNode.remove(key.hashCode(), key, 0)
        // Identity with the old node means the key was absent; a null node means the trie emptied,
        // giving the shared empty map; otherwise size drops by one.
        return when {
            originalNode === newNode -> this
            newNode == null -> emptyOf()
            else -> PersistentHashMap<K, V>(newNode, size - 1)
        }
    }

    override fun remove(key: K, value: @UnsafeVariance V): PersistentHashMap<K, V> {
        val originalNode = node
        val newNode = originalNode.remove(key.hashCode(), key, value, 0)
        // Same three outcomes as the key-only removal, with the value also passed to the node.
        return when {
            originalNode === newNode -> this
            newNode == null -> emptyOf()
            else -> PersistentHashMap<K, V>(newNode, size - 1)
        }
    }

    override fun builder(): mf8<K, V> = mf8(this)

    companion object {

        // EMPTY uses Nothing as its value type so emptyOf can cast the single instance to any key
        // and value types.
        private val EMPTY = PersistentHashMap<Any?, Nothing>(TrieNode.EMPTY, 0)

        internal fun <K, V> emptyOf(): PersistentHashMap<K, V> =
            EMPTY as PersistentHashMap<K, V>
    }
}
