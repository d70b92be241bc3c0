/*
 * Orders elements opposite to the wrapped comparator; reversing it again returns the original.
 */
package unnamed

internal class ReversedComparator<T>(val comparator: Comparator<T>) : Comparator<T> {
    override fun compare(a: T, b: T) = comparator.compare(b, a)
    override fun reversed() = comparator
}
