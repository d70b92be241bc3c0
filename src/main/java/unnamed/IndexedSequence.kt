@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

/**
 * A sequence which returns the values from the underlying [sequence] paired with their index.
 */
class IndexingSequence<out T>(private val sequence: Sequence<T>) : Sequence<IndexedValue<T>> {
    /**
     * Each call builds a fresh iterator with its own counter, so every pass starts again at index
     * 0.
     */
    override fun iterator(): Iterator<IndexedValue<T>> {
        return IndexingIterator(sequence.iterator())
    }
}

private class IndexingIterator<out T>(private val iterator: Iterator<T>) : Iterator<IndexedValue<T>> {
    private var index = 0
    override fun hasNext(): Boolean = iterator.hasNext()
    override fun next(): IndexedValue<T> {
        // Post-increment gives the first element index 0 and the next call index 1.
        val currentIndex = index++
        // The index wrapped around past Int.MAX_VALUE
        if (currentIndex < 0) {
            throwIndexOverflow()
        }
        return IndexedValue(currentIndex, iterator.next())
    }
}
