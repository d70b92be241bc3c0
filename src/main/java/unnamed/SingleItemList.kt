/*
 * Read-only list view holding one value at a chosen index: get returns it only for that index and
 * null otherwise, size is 1, set always throws, and iteration yields the value once.
 */
package unnamed

class SingleItemList<T : Any>(val value: T, val index: Int) : ReadOnlyList<T>() {
    override fun get(i: Int): T? = if (i == index) value else null

    override fun size(): Int = 1

    override fun set(i: Int, value: T) {
        throw IllegalStateException()
    }

    override fun iterator() = object : Iterator<T> {
        private var hasNext: Boolean = true

        override fun next(): T {
            if (!hasNext) throw NoSuchElementException()
            hasNext = false
            return value
        }

        override fun hasNext(): Boolean = hasNext
    }
}
