/*
 * Wraps a sequence and yields at most its first `count` elements. `count` is checked in `init` and
 * cannot be negative. `take` and `drop` return new wrappers or the empty sequence rather than
 * iterating.
 */
package unnamed

class DropSequence<T>(
    private val sequence: TypedIterable<T>,
    private val count: Int
) : TypedIterable<T>, LimitedSequence<T> {

    init {
        require(count >= 0) { "count must be non-negative, but was $count." }
    }

    override fun drop(n: Int): TypedIterable<T> = if (n >= count) emptySequence() else SlicedSequence(sequence, n, count)
    /**
     * If `n` is smaller than `count`, returns a new wrapper limited to `n`. Otherwise it returns
     * this instance unchanged.
     */
    override fun take(n: Int): TypedIterable<T> = if (n >= count) this else DropSequence(sequence, n)

    // Yields at most `count` elements of the underlying sequence.
    override fun iterator(): Iterator<T> = object : Iterator<T> {
        var left = count
        val iterator = sequence.iterator()

        override fun hasNext(): Boolean {
            return left > 0 && iterator.hasNext()
        }

        // `left` is decremented before the underlying `next()`, so the call also throws if the
        // wrapped iterator is exhausted.
        override fun next(): T {
            if (left == 0) throw NoSuchElementException()
            left--
            return iterator.next()
        }
    }
}
