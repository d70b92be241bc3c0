/*
 * Walks a BooleanArray from front to back, giving one primitive boolean per nextBoolean call until
 * hasNext turns false.
 */
package unnamed

import java.util.NoSuchElementException

class BooleanArrayIterator(private val array: BooleanArray) : y30() {
    private var index = 0

    override fun hasNext(): Boolean = index < array.size

    override fun nextBoolean(): Boolean {
        try {
            return array[index++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            // Undoes the post-increment so that index still equals size after a failed read.
            index--
            throw NoSuchElementException(e.message)
        }
    }
}
