/*
 * Grows a byte array one value at a time, starting from existing data, and on build returns a copy
 * trimmed to the bytes written.
 */
package unnamed

internal class ByteArrayBuilder(bufferWithData: ByteArray) : ArrayBuilder<ByteArray>() {
    private var buffer: ByteArray = bufferWithData
    /**
     * Starts just past the seeded bytes, so appends follow them rather than overwrite them.
     */
    override var position: Int = bufferWithData.size
        private set

    init {
        ensureCapacity(10)
    }

    internal fun append(value: Byte) {
        ensureCapacity()
        buffer[position++] = value
    }

    override fun ensureCapacity(currentSize: Int) {
        if (buffer.size < currentSize) {
            // Capacity at least doubles. For example, size 10 asked for 11 becomes 20.
            buffer = buffer.copyOf(currentSize.coerceAtLeast(buffer.size * 2))
        }
    }

    /**
     * Copies only the first position bytes, dropping spare capacity.
     */
    override fun build(): ByteArray = buffer.copyOf(position)
}
