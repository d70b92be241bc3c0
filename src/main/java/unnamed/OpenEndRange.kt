package unnamed

/**
 * Start is included and endExclusive is not, so start 1 and endExclusive 3 contain 1 and 2, while
 * equal bounds give an empty range.
 */
interface OpenEndRange<T : Comparable<T>> {
    /**
     * The minimum value in the range.
     *
     * [start] 必须小于 [endExclusive]，否则范围将为空。
     *
     * @see isEmpty
     */
    val start: T

    /**
     * The maximum value in the range (exclusive).
     *
     * [endExclusive] 必须大于 [start]，否则范围将为空。
     *
     * @see isEmpty
     */
    val endExclusive: T

    /**
     * Checks whether the specified [value] belongs to the range.
     *
     * 检查指定的值是否在范围内。
     *
     * The range contains [start] and all the values up to, but not including, [endExclusive].
     *
     * An empty range contains no values.
     */
    operator fun contains(value: T): Boolean = value >= start && value < endExclusive

    /**
     * Checks whether the range is empty.
     *
     * The range is empty if its start value is greater than or equal to the end value.
     */
    fun isEmpty(): Boolean = start >= endExclusive
}
