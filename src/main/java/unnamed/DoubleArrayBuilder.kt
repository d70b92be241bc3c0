/*
 * Collects doubles in a buffer that starts with existing data, grows on demand, and copies out
 * only the filled part.
 */
package unnamed

@PublishedApi
internal class DoubleArrayBuilder(
    bufferWithData: DoubleArray
) : ArrayBuilder<DoubleArray>() {

    private var buffer: DoubleArray = bufferWithData

    override var position: Int = bufferWithData.size
        private set
    init {
        // Runs after the buffer and position are set, so at least ten slots exist.
        ensureCapacity(10)
    }

    override fun ensureCapacity(requiredCapacity: Int) {
        if (buffer.size < requiredCapacity) {
            // Grows to at least twice the size: a 10-slot buffer that needs 11 becomes 20.
            buffer = buffer.copyOf(requiredCapacity.coerceAtLeast(buffer.size * 2))
        }
    }

    internal fun append(value: Double) {
        ensureCapacity()
        buffer[position++] = value
    }

    override fun build(): DoubleArray {
        return buffer.copyOf(position)
    }
}
