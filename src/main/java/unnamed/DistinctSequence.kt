/*
 * Each iterator call wraps a fresh source iterator in a new DistinctIterator that uses
 * keySelector.
 */
package unnamed

internal class DistinctSequence<T, K>(private val source: TypedIterable<T>, private val keySelector: (T) -> K) : TypedIterable<T> {
    override fun iterator(): Iterator<T> = DistinctIterator(source.iterator(), keySelector)
}
