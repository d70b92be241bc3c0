/*
 * Growable ShortArray builder that starts with the given data and appends shorts at position.
 * build returns a copy cut to position.
 */
package unnamed

class ShortArrayBuilder(bufferWithData: ShortArray) : ArrayBuilder<ShortArray>() {
    private var buffer = bufferWithData
    internal override var position = bufferWithData.size
        private set

    init {
        // Reserves room for 10 elements while position stays at the size of the initial data.
        ensureCapacity(10)
    }

    internal fun append(s: Short) {
        ensureCapacity()
        buffer[position++] = s
    }

    internal override fun ensureCapacity(requiredCapacity: Int) {
        val bufferSize = buffer.size
        if (bufferSize < requiredCapacity) {
            // Grows to at least twice the current size: size 10 needing 11 becomes 20.
            buffer = buffer.copyOf(newSize = requiredCapacity.coerceAtLeast(bufferSize * 2))
        }
    }

    internal override fun build(): ShortArray {
        return buffer.copyOf(position)
    }
}
