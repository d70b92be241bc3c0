package unnamed

/**
 * An iterator over a progression of values of type `ULong`.
 * @param step the number by which the value is incremented on each step.
 */
internal class ULongProgressionIterator(first: ULong, last: ULong, step: Long) : Iterator<ULong> {
    private val finalElement: ULong = last
    /**
     * Empty when first lies past last in the step's direction, e.g. first 5, last 3, step 1.
     */
    private var hasNextElement: Boolean = if (step > 0) first <= finalElement else first >= finalElement
    /**
     * A negative step becomes its two's-complement ULong, so adding wraps: step -1 turns 5 into 4.
     */
    private val step: ULong = step.toULong()

    private var nextElement: ULong = if (hasNextElement) first else finalElement

    override fun hasNext(): Boolean = hasNextElement

    override fun next(): ULong {
        val value = nextElement
        // Stops only on equality, so last must be reachable from first in whole steps.
        if (value == finalElement) {
            if (!hasNextElement) throw NoSuchElementException()
            hasNextElement = false
        } else {
            nextElement += step
        }
        return value
    }
}
