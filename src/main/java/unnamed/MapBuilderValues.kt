/*
 * Presents the values of a MapBuilder as a mutable collection whose reads, removals and clearing
 * all go through the backing map. Adding is unsupported because a value alone has no key.
 */
package unnamed

import kotlin.collections.builders.MapBuilder

/**
 * A mutable view of the values collection in this [MapBuilder].
 */
internal class MapBuilderValues<V>(
    val backing: MapBuilder<*, V>
) : SizedCollection<V>() {

    override val size: Int
        get() = backing.size

    override fun isEmpty(): Boolean = backing.isEmpty()

    override fun iterator(): MutableIterator<V> = backing.valuesIterator()

    override fun contains(element: V): Boolean = backing.containsValue(element)

    override fun clear() = backing.clear()

    /**
     * Checking mutability first makes a read-only map throw even when elements is empty and the
     * inherited loop would change nothing.
     */
    override fun removeAll(elements: Collection<V>): Boolean {
        backing.checkIsMutable()
        return super.removeAll(elements)
    }

    override fun retainAll(elements: Collection<V>): Boolean {
        backing.checkIsMutable()
        return super.retainAll(elements)
    }

    override fun add(element: V): Boolean = throw UnsupportedOperationException()

    override fun addAll(elements: Collection<V>): Boolean = throw UnsupportedOperationException()

    override fun remove(element: V): Boolean = backing.removeValue(element)
}
