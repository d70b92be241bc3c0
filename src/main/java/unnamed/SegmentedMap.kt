/*
 * Builds the iterator base over a backing map, with eight new segments for each instance.
 */
package unnamed

internal class SegmentedMap<K, V>(
    map: BackingMap<K, V>
) : SegmentedIteratorBase<K, V, K>(map, Array(8) { MapSegmentImpl<K, V>() })
