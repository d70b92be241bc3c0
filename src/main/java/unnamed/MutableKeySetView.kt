/*
 * Presents the keys of a MapBuilder as a live set. Removing a key and clearing the set act
 * directly on the map, while any attempt to add a key throws.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.collections.builders.MapBuilder

internal class MutableKeySetView<E>(private val backingMap: MapBuilder<E, *>) : SizedSet<E>() {
    override fun add(element: E): Boolean = throw UnsupportedOperationException()
    override fun addAll(elements: Collection<E>): Boolean = throw UnsupportedOperationException()
    override fun clear(): Unit = backingMap.clear()
    override fun contains(element: E): Boolean = backingMap.containsKey(element)
    override val size: Int get() = backingMap.size
    override fun isEmpty(): Boolean = backingMap.isEmpty()
    override fun iterator(): Iterator<E> = backingMap.keysIterator()

    public override fun remove(element: E): Boolean {
        // A non-negative result from removeKey counts as a removal, so a missing key gives false.
        return backingMap.removeKey(element) >= 0
    }

    override fun removeAll(elements: Collection<E>): Boolean {
        // Checks that the map is still mutable before the inherited bulk removal runs.
        backingMap.checkIsMutable()
        return super.removeAll(elements)
    }

    override fun retainAll(elements: Collection<E>): Boolean {
        // Makes the same mutability check as removeAll before the inherited retain logic runs.
        backingMap.checkIsMutable()
        return super.retainAll(elements)
    }

}
