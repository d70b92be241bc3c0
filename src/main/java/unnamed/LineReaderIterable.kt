/*
 * Exposes a BufferedReader's lines, one by one, as a typed iterable.
 */
package unnamed

import java.io.BufferedReader
import java.util.NoSuchElementException

class LineReaderIterable(private val reader: BufferedReader) : TypedIterable<String> {

    /**
     * Each iterator call returns a fresh iterator over the same reader, so lines consumed by one
     * iterator are never seen by another.
     */
    override fun iterator(): Iterator<String> = object : Iterator<String> {

        private var nextLine: String? = null
        private var endOfInput = false

        override fun hasNext(): Boolean {
            // Reads ahead at most one line. Once readLine returns null, endOfInput stops any
            // further reads.
            if (nextLine == null && !endOfInput) {
                nextLine = reader.readLine()
                if (nextLine == null) {
                    endOfInput = true
                }
            }
            return nextLine != null
        }

        override fun next(): String {
            if (!hasNext()) {
                throw NoSuchElementException()
            }
            val next = nextLine
            // Clearing the buffer makes the next hasNext call read a new line.
            nextLine = null
            return next!!
        }

    }

}
