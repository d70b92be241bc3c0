/*
 * Orders comparables from largest to smallest, and reversing it returns NaturalComparator.
 */
package unnamed

private object ReverseNaturalComparator : Comparator<Comparable<Any>> {
    override fun compare(a: Comparable<Any>, b: Comparable<Any>): Int {
        return b.compareTo(a)
    }

    override fun reversed(): Comparator<Comparable<Any>> {
        return NaturalComparator
    }
}
