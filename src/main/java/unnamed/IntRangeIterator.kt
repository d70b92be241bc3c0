/*
 * Counts from start towards end by step and yields end last; start 1, end 7, step 3 gives 1, 4, 7.
 */
package unnamed

import java.util.NoSuchElementException

class IntRangeIterator(start: Int, end: Int, step: Int) : IntIterator() {

    private val end: Int = end
    val step: Int = step
    private var hasNext: Boolean =
        if (step > 0) start <= end else start >= end
    /**
     * An empty range sets next to end with hasNext false, so the first nextInt throws.
     */
    private var next: Int = if (hasNext) start else this.end

    override fun hasNext(): Boolean = hasNext

    override fun nextInt(): Int {
        val value = next
        // Stopping relies on next landing exactly on end.
        if (value == end) {
            if (!hasNext) throw NoSuchElementException()
            hasNext = false
        } else {
            next += step
        }
        return value
    }
}
