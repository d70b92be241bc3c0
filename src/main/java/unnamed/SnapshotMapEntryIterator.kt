/*
 * Iterates a SnapshotStateMap's entries as mutable entries, building on advance(), current and
 * modificationAtCreation from SnapshotMapIterator. Each entry returned by next() can write a new
 * value back into the map through setValue.
 */
package unnamed

import androidx.compose.runtime.snapshots.SnapshotStateMap
import java.util.ConcurrentModificationException

private class SnapshotMapEntryIterator<K, V>(
    map: SnapshotStateMap<K, V>,
    iterator: Iterator<Map.Entry<K, V>>
) :
    SnapshotMapIterator<K, V>(map, iterator),
    MutableIterator<MutableMap.MutableEntry<K, V>> {
    override fun next(): MutableMap.MutableEntry<K, V> {
        advance()

        current?.let {
            return object : MutableMap.MutableEntry<K, V> {
                /**
                 * key and value are captured once when the entry is built, so later calls to
                 * next() do not change an entry that was already returned.
                 */
                override val key: K = current!!.key
                override var value: V = current!!.value

                override fun setValue(newValue: V): V {
                    // Rejects the write if the map's modification count changed since this
                    // iterator was created or last wrote to the map.
                    if (map.modification != modificationAtCreation)
                        throw ConcurrentModificationException()
                    // The previous value is returned, as MutableEntry.setValue requires.
                    val result = value
                    map[key] = newValue
                    // Recording the count after this write keeps the iterator's own write from
                    // failing its next setValue check.
                    modificationAtCreation = map.modification
                    value = newValue
                    return result
                }
            }
        }

        // Reached only when current is still null after advance().
        throw IllegalStateException()
    }
}
