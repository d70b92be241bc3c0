package unnamed

/**
 * Creates an [Iterator] for an array.
 */
fun <T> iterator(array: Array<out T>): Iterator<T> = ObjectArrayIterator(array)
