package unnamed

import java.util.ConcurrentModificationException

/**
 * An iterator over a sequence of the entries of the collection that this iterator was acquired from.
 */
internal open class PersistentHashMapEntriesIterator<K, V, T>(
    private val map: BackingMap<K, V>,
    path: Array<MapSegment<K, V, T>>
) : PersistentHashMapBaseIterator<K, V, T>(map.node, path) {

    private var lastKey: K? = null
    private var nextWasInvoked = false
    /**
     * Records the map's modification count; any change not made through this iterator makes the
     * next call to next() throw.
     */
    private var expectedModCount = map.modCount

    private fun checkForComodification() {
        if (map.modCount != expectedModCount)
            throw ConcurrentModificationException()
    }

    private fun checkNextWasInvoked() {
        if (!nextWasInvoked)
            throw IllegalStateException()
    }

    override fun next(): T {
        checkForComodification()
        // The key is captured before advancing, so remove() knows which entry was last returned.
        lastKey = currentKey()
        nextWasInvoked = true

        return super.next()
    }

    override fun remove() {
        checkNextWasInvoked()

        // Removing reshapes the trie, so the path is rebuilt to the key the iterator points at
        // next.
        if (hasNext()) {
            val key = currentKey()
            map.remove(lastKey)
            resetPath(key.hashCode(), map.node, key, 0)
        } else {
            map.remove(lastKey)
        }

        lastKey = null
        nextWasInvoked = false
        // Changes made by this iterator must not trip the modification check.
        expectedModCount = map.modCount
    }

    /**
     * Replaces the value of [newKey] with [newValue] if [map] contains the key,
     * then resets the path to the key the iterator currently points at.
     */
    fun setValue(newKey: K, newValue: V) {
        if (!map.containsKey(newKey))
            return
        if (hasNext()) {
            val currentKey = currentKey()
            map.put(newKey, newValue)
            resetPath(currentKey.hashCode(), map.node, currentKey, 0)
        } else {
            map.put(newKey, newValue)
        }
        expectedModCount = map.modCount
    }

    private fun resetPath(
        hash: Int,
        node: TrieNode<*, *>,
        key: K,
        pathShift: Int
    ) {
        // Each trie level uses 5 hash bits: level 0 uses shift 0 and level 6 uses shift 30, after
        // which the hash is used up.
        val shift = pathShift * 5

        // past the last hash segment the node is scanned linearly for the key
        if (shift > 30) {
            path[pathShift].reset(node.buffer, node.buffer.size, 0)

            while (path[pathShift].currentKey() != key) {
                path[pathShift].moveToNextKey()
            }

            pathLastIndex = pathShift
            return
        }

        val bitpos = 1 shl indexSegment(hash, shift)
        if (node.hasEntryAt(bitpos)) {
            val keyIndex = node.entryKeyIndex(bitpos)
            // The key is stored directly in this node, so the path ends at this level.
            path[pathShift].reset(node.buffer, node.entryCount * 2, keyIndex)
            pathLastIndex = pathShift
            return
        }

        val nodeIndex = node.nodeIndex(bitpos)
        val childNode = node.nodeAtIndex(nodeIndex)
        path[pathShift].reset(node.buffer, node.entryCount * 2, nodeIndex)

        resetPath(hash, childNode, key, pathShift + 1)
    }

}
