/*
 * An immutable map from composition locals to value readers, stored in a persistent hash trie.
 * putValue returns a new map that keeps the old one intact. Builder collects a batch of edits and
 * turns them back into a map. Lookups by local go through read(this, key).
 */
package unnamed

class CompositionLocalMap(
    node: PersistentHashMapTrieNode<CompositionLocal<Any?>, ValueReader<Any?>>,
    size: Int
) : PersistentHashMap<CompositionLocal<Any?>, ValueReader<Any?>>(node, size),
    PersistentCompositionLocalMap {
    companion object {
        /**
         * The one shared empty map. It wraps the common empty trie node, cast to this map's key
         * and value types, with a size of 0.
         */
        val Empty: CompositionLocalMap = CompositionLocalMap(
            PersistentHashMapTrieNode.EMPTY as PersistentHashMapTrieNode<CompositionLocal<Any?>, ValueReader<Any?>>,
            0
        )
    }

    override val entries: ReadOnlyCollection<Map.Entry<CompositionLocal<Any?>, ValueReader<Any?>>>
        get() = super.entries

    override fun putValue(
        key: CompositionLocal<Any?>,
        value: ValueReader<Any?>
    ): PersistentCompositionLocalMap {
        // When put returns null the trie did not change, so this same instance is returned.
        // Otherwise the new node and the size plus sizeDelta form the new map. For example, with
        // size 3 a sizeDelta of 1 gives 4.
        val result = node.put(
            key.hashCode(),
            key,
            value,
            0
        )
        return when {
            result == null -> this
            else -> CompositionLocalMap(
                result.node,
                result.sizeDelta + size
            )
        }
    }

    override fun builder(): Builder {
        return Builder(this)
    }

    override fun <T> get(key: CompositionLocal<T>): T {
        return read(this, key)
    }

    class Builder(internal var map: CompositionLocalMap) :
        BackingMap<CompositionLocal<Any?>, ValueReader<Any?>>(
            map
        ),
        PersistentCompositionLocalMap.Builder {
        override fun build(): CompositionLocalMap {
            val result: CompositionLocalMap
            when {
                // If the builder's node is the very node of the map it came from, no edit was
                // made, so that map is returned without allocating.
                node === map.node -> {
                    result = map
                }
                else -> {
                    // A fresh Ownership is set before the new map is created, so the built map no
                    // longer shares the builder's earlier ownership token.
                    ownership =
                        Ownership()
                    result = CompositionLocalMap(
                        node,
                        size
                    )
                }
            }
            // Storing the result lets the identity check above return this same instance on a
            // later build() with no edits in between.
            return result.also { map = it }
        }
    }
}
