/*
 * A closed range over comparable values whose equality and hash treat all empty ranges as one
 * value and otherwise compare both bounds.
 */
package unnamed

class ComparableRange2<T : Comparable<T>>(
    override val start: T,
    override val endInclusive: T
) : ClosedComparableRange<T> {

    override fun equals(other: Any?): Boolean {
        return other is ComparableRange2<*> &&
                (isEmpty() && other.isEmpty() ||
                        start == other.start &&
                        endInclusive == other.endInclusive)
    }


    override fun hashCode(): Int {
        // Every empty range hashes to -1, which keeps hashCode consistent with equals.
        return if (isEmpty()) -1 else 31 * start.hashCode() + endInclusive.hashCode()
    }

    override fun toString(): String {
        return "$start..$endInclusive"
    }

}
