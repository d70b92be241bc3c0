/*
 * Iterates a double array by index. A read past the end restores the index and throws
 * NoSuchElementException.
 */
package unnamed

import java.util.NoSuchElementException

private class DoubleArrayIterator(private val array: DoubleArray): DoubleIterator() {
    private var index = 0
    override fun hasNext() = index < array.size
    override fun nextDouble() = try { array[index++] } catch (e: ArrayIndexOutOfBoundsException) { index--; throw NoSuchElementException(e.message) }
}
