package unnamed

/**
 * A range between [start] inclusive and [endExclusive] exclusive for the types that implement
 * [Comparable] interface.
 * The range doesn't include its [endExclusive] value.
 */
class ComparableOpenEndRange<T : Comparable<T>>(
    override val start: T,
    override val endExclusive: T
) : OpenEndRange<T> {

    /**
     * Every empty range (start >= endExclusive) equals every other empty range, whatever its
     * bounds.
     */
    override fun equals(other: Any?): Boolean {
        return other is ComparableOpenEndRange<*> && (isEmpty() && other.isEmpty() ||
            start == other.start && endExclusive == other.endExclusive)
    }

    override fun hashCode(): Int {
        // All empty ranges share -1 to stay consistent with equals.
        return if (isEmpty()) -1 else 31 * start.hashCode() + endExclusive.hashCode()
    }

    override fun toString(): String = "$start..<$endExclusive"
}
