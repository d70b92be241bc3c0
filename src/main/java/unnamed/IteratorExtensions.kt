/*
 * Adds iterator helpers; forEach consumes the remaining elements in order, leaving the iterator
 * exhausted.
 */
package unnamed

public inline fun <T> Iterator<T>.forEach(operation: (T) -> Unit): Unit {
  while (hasNext()) operation(next())
}

private fun <T> Iterator<T>.iterator(): Iterator<T> = this

public fun <T> Iterator<T>.withIndex(): Iterator<IndexedValue<T>> = IndexedIterator(this)
