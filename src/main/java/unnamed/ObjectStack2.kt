/*
 * Last-in-first-out stack backed by an ArrayList whose last element is the top. peek() and pop()
 * throw when the stack is empty.
 */
package unnamed

internal class ObjectStack2<T> {
    private val items = ArrayList<T>()

    fun clear() {
        items.clear()
    }

    val size: Int get() = items.size
    val isEmpty get() = items.isEmpty()
    val isNotEmpty get() = !isEmpty
    fun peek(): T {
        return items[size - 1]
    }

    fun pop(): T {
        return items.removeAt(size - 1)
    }

    fun push(value: T) = items.add(value)
    /**
     * Copies items from bottom to top, so index 0 holds the first item pushed.
     */
    fun toArray(): Array<T> {
        val count = items.size
        val array = arrayOfNulls<Any?>(count)
        for (i in 0 until count) {
            array[i] = items[i]
        }
        @Suppress("UNCHECKED_CAST")
        return array as Array<T>
    }

    /**
     * The index counts from the bottom of the stack, not the top.
     */
    fun peek(index: Int) = items[index]
}
