/*
 * Reads characters into part of a char array and returns an Int.
 */
package unnamed

interface CharReader {
    fun read(cbuf: CharArray, off: Int, len: Int): Int
}
