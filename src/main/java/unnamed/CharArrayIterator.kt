/*
 * Walks a char array by index, returning one char per call and refusing reads past the end.
 */
package unnamed

import java.util.NoSuchElementException

internal class CharArrayIterator(private val array: CharArray) : CharIterator() {
    private var index = 0
    public override fun hasNext(): Boolean = index < array.size
    public override fun nextChar(): Char {
        val available = index
        index = available + 1
        try {
            return array[available]
        } catch (e: ArrayIndexOutOfBoundsException) {
            // Rolls the index back so a failed read leaves the iterator unchanged, then rethrows
            // as NoSuchElementException.
            index--
            throw NoSuchElementException(e.message)
        }
    }
}
