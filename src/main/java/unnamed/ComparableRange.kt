package unnamed

/**
 * Represents a range of values comparable to type [T].
 */
public interface ComparableRange<T : Comparable<T>> : ClosedComparableRange<T> {

    /**
     * These members are redeclared without bodies, so every implementation must supply them
     * itself.
     */
    override fun contains(value: T): Boolean

    override val endInclusive: T

    override val start: T

    override fun isEmpty(): Boolean

    /**
     * Checks whether two given values of the same base type represent an ordered relation.
     *
     * @param a the first value.
     * @param b the second value.
     * @return `true` if the first value is less than or equal to the second value.
     */
    public fun lessThanOrEquals(a: T, b: T): Boolean

}
