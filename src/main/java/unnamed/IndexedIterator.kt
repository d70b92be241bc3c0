// checkIndexOverflow is internal to the standard library
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

/**
 * A wrapper over an [iterator] which keeps an index of iterated elements.
 */
public class IndexedIterator<T>(iterator: Iterator<T>) : Iterator<IndexedValue<T>> {
    private val iterator = iterator
    private var index = 0
    public operator override fun hasNext(): Boolean = iterator.hasNext()
    /**
     * Post-increment passes the current index, starting at 0. checkIndexOverflow throws once the
     * counter wraps negative.
     */
    public operator override fun next(): IndexedValue<T> = IndexedValue(checkIndexOverflow(index++), iterator.next())
}
