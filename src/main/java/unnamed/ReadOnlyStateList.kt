/*
 * Exposes a list of indexed, keyed items backed by a Compose SnapshotStateList, so reads go
 * through snapshot state. Every List method delegates to that backing list. Code inside the module
 * adds items with pin and removes them with release.
 */
package unnamed

import androidx.compose.runtime.snapshots.SnapshotStateList

// Read-only to callers; only pin and release change the backing list.
internal class ReadOnlyStateList private constructor(
    private val items: MutableList<IndexedItem>
) : List<ReadOnlyStateList.IndexedItem> {

    interface IndexedItem {
        val index: Int
        val key: Any
    }

    /**
     * The only public constructor, which always starts with an empty snapshot-backed list.
     */
    constructor() : this(SnapshotStateList<IndexedItem>())

    override fun get(index: Int) = items[index]

    override val size get() = items.count()

    override fun indexOf(element: IndexedItem) = items.indexOf(element)

    override fun isEmpty() = items.isEmpty()

    override fun iterator(): Iterator<IndexedItem> = items.iterator()

    override fun lastIndexOf(element: IndexedItem) = items.lastIndexOf(element)

    override fun listIterator(): ListIterator<IndexedItem> = items.listIterator()

    override fun listIterator(index: Int): ListIterator<IndexedItem> = items.listIterator(index)

    /**
     * Appends without checking for duplicates, so pinning the same element twice stores it twice.
     */
    internal fun pin(element: IndexedItem) {
        items.add(element)
    }

    /**
     * Removes only the first equal occurrence, so each pin needs its own release.
     */
    internal fun release(element: IndexedItem) {
        items.remove(element)
    }

    override fun subList(
        fromIndex: Int,
        toIndex: Int,
    ) = items.subList(fromIndex, toIndex)

    override fun contains(element: IndexedItem) = element in items

    override fun containsAll(elements: Collection<IndexedItem>): Boolean = items.containsAll(elements)
}
