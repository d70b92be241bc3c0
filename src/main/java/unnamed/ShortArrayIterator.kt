/*
 * Iterates a ShortArray in index order and reports exhaustion as NoSuchElementException.
 */
package unnamed

import java.util.NoSuchElementException

class ShortArrayIterator(private val array: ShortArray) : ShortIterator() {
    private var index = 0

    override fun hasNext(): Boolean = index < array.size

    override fun nextShort(): Short {
        return try {
            array[index++]
        } catch (e: ArrayIndexOutOfBoundsException) {
            // index++ already ran before the access threw, so step back to keep index at
            // array.size.
            index--
            throw NoSuchElementException(e.message)
        }
    }
}
