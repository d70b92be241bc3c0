/*
 * Iterates a long progression from first toward last by step, ending after the value equal to
 * last; bounds ordered against step's sign, such as 5 to 1 with step 1, yield nothing.
 */
package unnamed

import java.util.NoSuchElementException

internal class LongProgressionIterator(first: Long, last: Long, val step: Long) : x07() {

    private val finalElement: Long = last
    private var hasNext: Boolean = if (step > 0) first <= last else first >= last
    private var next: Long = if (hasNext) first else finalElement

    override fun hasNext(): Boolean = hasNext

    override fun nextLong(): Long {
        val value = next
        if (value == finalElement) {
            if (!hasNext) throw NoSuchElementException()
            hasNext = false
        } else {
            next += step
        }
        return value
    }
}
