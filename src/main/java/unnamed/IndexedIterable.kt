package unnamed

// Iterable pairing each element of a freshly created iterator with its index
internal class IndexedIterable<out T>(private val iteratorFactory: () -> Iterator<T>) : Iterable<IndexedValue<T>> {
    /**
     * Each call invokes the factory, so every loop starts over independently.
     */
    override fun iterator() = IndexedIterator(iteratorFactory())
}
