/*
 * Walks an array in both directions using the inherited hasNext and hasPrevious checks; next reads
 * then advances the index, while previous steps back then reads.
 */
package unnamed

import java.util.NoSuchElementException

/**
 * A `ListIterator` implementation over an `Array`.
 */
internal class ArrayListIterator<T>(val items: Array<T>, index: Int, size: Int) : BaseListIterator<T>(index, size) {
    override fun next(): T {
        if (!hasNext()) throw NoSuchElementException()
        return items[index++]
    }

    override fun previous(): T {
        if (!hasPrevious()) throw NoSuchElementException()
        return items[--index]
    }
}
