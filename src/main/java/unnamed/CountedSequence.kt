/*
 * Lazily skips a fixed count of leading elements, and each iterator tracks its own remaining skip
 * count.
 */
package unnamed

/**
 * Sequence that skips the first [count] elements of [sequence].
 */
internal class CountedSequence<T>(
  private val sequence: TypedIterable<T>,
  private val count: Int
) : TypedIterable<T>, LimitedSequence<T> {

  init {
    require(count >= 0) { "count must be non-negative, but was $count." }
  }

  override fun drop(n: Int): TypedIterable<T> {
    val newCount = count + n
    // Merges drops into one skip over the same source, e.g. count 2 then drop 3 gives 5; a
    // negative sum, as from Int overflow, nests instead.
    return if (newCount < 0) CountedSequence(this, n) else CountedSequence(sequence, newCount)
  }

  override fun iterator(): Iterator<T> = object : Iterator<T> {
    val iterator = this@CountedSequence.sequence.iterator()
    var left = this@CountedSequence.count

    // Skips the elements still left to drop before the first read.
    private fun drop() {
      // Stops early if the source is shorter than the count, so hasNext then reports false.
      while (left > 0) {
        if (iterator.hasNext()) {
          iterator.next()
          left--
        } else {
          break
        }
      }
    }

    override fun hasNext(): Boolean {
      drop()
      return iterator.hasNext()
    }

    override fun next(): T {
      drop()
      return iterator.next()
    }
  }

  override fun take(n: Int): TypedIterable<T> {
    val newCount = count + n
    // A skip of 2 followed by take 3 becomes a sub-range from 2 to 5 of the source.
    return if (newCount < 0) TakingSequence(this, n) else SubRangeSequence(sequence, count, newCount)
  }
}
