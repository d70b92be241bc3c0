package unnamed

/**
 * Represents a range of values of type [Double] with a fixed [start] and an exclusive
 * [endExclusive] limit. It can be empty.
 */
@ExperimentalStdlibApi
class HalfOpenDoubleRange(override val start: Double, override val endExclusive: Double) : OpenEndRange<Double> {

    override fun contains(value: Double): Boolean = value >= start && value < endExclusive

    private fun lessThanOrEquals(a: Double, b: Double): Boolean = a <= b

    /**
     * A NaN bound makes the range empty, because every comparison with NaN is false.
     */
    override fun isEmpty(): Boolean = !(start < endExclusive)

    override fun equals(other: Any?): Boolean =
        other is HalfOpenDoubleRange && isEmpty() && other.isEmpty() || // Two empties are equal although in different formats

        other is HalfOpenDoubleRange && start == other.start && endExclusive == other.endExclusive

    override fun hashCode(): Int = when {
        // All empty ranges share one hash, because equals treats any two empty ranges as equal.
        isEmpty() -> -1
        else -> 31 * start.hashCode() + endExclusive.hashCode()
    }

    override fun toString(): String = "$start..<$endExclusive"
}
