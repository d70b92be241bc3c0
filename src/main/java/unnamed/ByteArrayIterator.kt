/*
 * Steps through a byte array by index; on overrun, restores the index and throws
 * NoSuchElementException.
 */
package unnamed

internal class ByteArrayIterator(private val bytes: ByteArray) : ByteIterator() {
    private var index: Int = 0

    override fun hasNext() = index < bytes.size

    override fun nextByte() = try {
        bytes[index++]
    } catch (e: ArrayIndexOutOfBoundsException) {
        index -= 1
        throw NoSuchElementException(e.message)
    }
}
