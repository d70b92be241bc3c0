/*
 * Base for set views backed by a SnapshotStateMap; size, isEmpty and clear act directly on the
 * whole map.
 */
package unnamed

import androidx.compose.runtime.snapshots.SnapshotStateMap

abstract class SnapshotMapSet<K, V, E>(val map: SnapshotStateMap<K, V>) : MutableSet<E> {
    override fun clear() { map.clear() }

    override val size: Int get() = map.size

    override fun isEmpty(): Boolean = map.isEmpty()
}
