package unnamed

/**
 * A sequence that returns the values from the underlying [sequence] that either match or do not match
 * the specified [predicate].
 * @param [sendWhen] If `true`, values for which the predicate returns `true` are returned. Otherwise,
 * values for which the predicate returns `false` are returned
 */
internal class FilteredSequence<T> constructor(
  private val sequence: TypedIterable<T>,
  private val sendWhen: Boolean = true,
  private val predicate: UnaryFunction<T, Boolean>
) : TypedIterable<T> {

  override operator fun iterator(): Iterator<T> = object : Iterator<T> {
    val iterator = sequence.iterator()
    // -1 means not looked ahead yet, 0 means exhausted, and 1 means nextItem holds a match.
    var nextState: Int = -1
    var nextItem: T? = null

    private fun calcNext() {
      while (iterator.hasNext()) {
        val item = iterator.next()
        // An item passes when the predicate equals sendWhen, so false inverts the filter.
        if (predicate(item) == sendWhen) {
          nextItem = item
          nextState = 1
          return
        }
      }
      nextState = 0
    }

    override fun next(): T {
      if (nextState == -1)
        calcNext()

      if (nextState == 0)
        throw NoSuchElementException()
      val result = nextItem
      // Resetting forces a fresh look-ahead. The cast relies on state 1, and nextItem may be null
      // for a nullable T.
      nextItem = null
      nextState = -1
      @Suppress("UNCHECKED_CAST")
      return result as T
    }

    override fun hasNext(): Boolean {
      if (nextState == -1)
        calcNext()
      return nextState == 1
    }
  }
}
