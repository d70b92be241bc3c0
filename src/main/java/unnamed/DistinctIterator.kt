/*
 * Lazily yields only the source elements whose key from keySelector has not appeared before, so
 * the first element for each key wins.
 */
package unnamed

internal class DistinctIterator<T, K>(private val source: Iterator<T>, private val keySelector: (T) -> K) :
    AbstractIterator<T>() {
    /**
     * Holds every key emitted so far, so memory grows with the number of distinct keys.
     */
    private val observed = HashSet<K>()

    override fun computeNext() {
        while (source.hasNext()) {
            val next = source.next()
            val key = keySelector(next)

            if (observed.add(key)) {
                setNext(next)
                return
            }
        }

        done()
    }
}
