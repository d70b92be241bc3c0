/*
 * Closed float range where both bounds are inclusive. It is empty when start is greater than
 * endInclusive or when either bound is NaN, because comparisons with NaN are false. All empty
 * ranges are equal and share one hash.
 */
package unnamed

public class FloatRange(start: kotlin.Float, endInclusive: kotlin.Float) : ComparableRange<kotlin.Float> {
    override val start: kotlin.Float = start

    override val endInclusive: kotlin.Float = endInclusive

    override fun contains(value: kotlin.Float): kotlin.Boolean {
        // A NaN value fails both comparisons, so it is never contained.
        return value >= start && value <= endInclusive
    }

    override fun isEmpty(): kotlin.Boolean {
        return !(start <= endInclusive)
    }

    override fun lessThanOrEquals(a: kotlin.Float, b: kotlin.Float): kotlin.Boolean {
        return a <= b
    }

    // Two empty ranges are equal regardless of their bounds.
    override fun equals(other: kotlin.Any?): kotlin.Boolean {
        return other is FloatRange &&
            (isEmpty() && other.isEmpty() || start == other.start && endInclusive == other.endInclusive)
    }

    override fun hashCode(): kotlin.Int {
        // Returning -1 for every empty range matches equals, which treats all empty ranges as
        // equal.
        return if (isEmpty()) -1 else 31 * start.hashCode() + endInclusive.hashCode()
    }

    /**
     * For example, FloatRange(1f, 2f) prints "1.0..2.0".
     */
    override fun toString(): kotlin.String {
        return "$start..$endInclusive"
    }
}
