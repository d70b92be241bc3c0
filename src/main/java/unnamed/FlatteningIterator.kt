package unnamed

/**
 * Walks items depth-first, descending into each item's expansion right after the item itself is
 * returned.
 */
class FlatteningIterator<T>(
    private var currentIterator: Iterator<T>,
    private val expandFunction: (T) -> Iterator<T>?
) : Iterator<T> {

    private val iteratorStack: MutableList<Iterator<T>> = ArrayList()

    /**
     * Called after every next() so that hasNext() only ever needs to look at currentIterator.
     */
    private fun prepareNextIterator(next: T) {
        val nextIterator = expandFunction(next)
        when {
            // Descend only into non-empty expansions; null or empty ones are treated as leaves.
            nextIterator?.hasNext() == true -> {
                iteratorStack.add(currentIterator)
                currentIterator = nextIterator
            }
            else -> {
                // Pop back up through finished parents until one still has items or the stack is
                // empty.
                while (!currentIterator.hasNext() && iteratorStack.isNotEmpty()) {
                    currentIterator = iteratorStack.last()
                    iteratorStack.removeLast()
                }
            }
        }
    }

    override fun hasNext() = currentIterator.hasNext()

    override fun next() = currentIterator.next().also { prepareNextIterator(it) }

}
