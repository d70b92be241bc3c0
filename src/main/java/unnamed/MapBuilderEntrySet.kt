/*
 * Presents a MapBuilder's entries as a mutable set view. Reads, removals, clearing and iteration
 * go straight to the backing map, so any change made through the view changes the map. Adding
 * entries is rejected. The file-level suppression lets this class call MapBuilder's internal
 * members.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.collections.builders.MapBuilder

internal class MapBuilderEntrySet<K, V>(val backing: MapBuilder<K, V>) :
    AbstractEntrySet<MutableMap.MutableEntry<K, V>, K, V>() {

    public override val size: Int get() = backing.size

    override fun isEmpty(): Boolean = backing.isEmpty()

    /**
     * An entry cannot be added through the view, so add and addAll always throw
     * UnsupportedOperationException.
     */
    public override fun add(element: MutableMap.MutableEntry<K, V>): Boolean = throw UnsupportedOperationException()

    override fun addAll(elements: Collection<MutableMap.MutableEntry<K, V>>): Boolean = throw UnsupportedOperationException()

    override fun remove(element: MutableMap.MutableEntry<K, V>): Boolean = backing.removeEntry(element)

    override fun containsEntry(element: Map.Entry<K, V>): Boolean = backing.containsEntry(element)

    override fun containsAll(elements: Collection<MutableMap.MutableEntry<K, V>>): Boolean =
        backing.containsAllEntries(elements)

    override fun clear() { backing.clear() }

    /**
     * The iterator comes from the backing map, so removing through it removes from the map.
     */
    public override fun iterator(): MutableIterator<MutableMap.MutableEntry<K, V>> = backing.entriesIterator()

    /**
     * The backing map's mutability check runs before the inherited bulk removal iterates, so it
     * happens even when no entry would be removed.
     */
    override fun removeAll(elements: Collection<MutableMap.MutableEntry<K, V>>): Boolean {
        backing.checkIsMutable()
        return super.removeAll(elements)
    }

    /**
     * This keeps the same order as removeAll: the check runs before any entry can be dropped by
     * the inherited loop.
     */
    override fun retainAll(elements: Collection<MutableMap.MutableEntry<K, V>>): Boolean {
        backing.checkIsMutable()
        return super.retainAll(elements)
    }
}
