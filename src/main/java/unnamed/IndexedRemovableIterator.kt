/*
 * Adapts any index-addressable storage to MutableIterator: subclasses supply elementAt and
 * removeAt, while this class walks indices from zero up to a size it shrinks itself on each
 * removal.
 */
package unnamed

import java.util.NoSuchElementException

internal abstract class IndexedRemovableIterator<out T>(private var size: Int) : MutableIterator<T> {
    private var index: Int = 0
    private var canRemove: Boolean = false

    abstract fun elementAt(index: Int): T

    abstract fun removeAt(index: Int)

    override fun hasNext(): Boolean {
        return index < size
    }

    override fun next(): T {
        if (!hasNext()) throw NoSuchElementException()
        val returned = elementAt(index)
        index++
        canRemove = true
        return returned
    }

    override fun remove() {
        if (!canRemove) error("Call next() before removing an element.")
        // Stepping back makes index name the just-returned slot, so the element that shifts into
        // it after removal is returned by the following next().
        --index
        removeAt(index)
        --size
        canRemove = false
    }
}
