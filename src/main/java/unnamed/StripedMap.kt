/*
 * Seeds the base iterator with a node and eight MapValueSegment instances.
 */
package unnamed

internal class StripedMap<K, V>(node: PersistentHashMapTrieNode<K, V>) :
    PersistentHashMapBaseIterator<K, V, V>(node, Array<MapSegment<K, V>>(8) { MapValueSegment<K, V>() })
