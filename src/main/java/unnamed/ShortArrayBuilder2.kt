/*
 * Collects UShort values into a growable buffer that starts with the given data and returns a copy
 * trimmed to the filled length.
 */
package unnamed

@ExperimentalUnsignedTypes
internal class ShortArrayBuilder2(
    bufferWithData: UShortArray
) : ArrayBuilder<UShortArray>() {
    private var buffer: UShortArray = bufferWithData

    /**
     * Writing starts after the initial data, so the existing elements are kept.
     */
    override var position: Int = bufferWithData.size
        private set

    init {
        // Makes room for at least 10 elements up front.
        ensureCapacity(10)
    }

    internal fun append(s: UShort) {
        ensureCapacity()
        buffer[position++] = s
    }

    // Grows to the required size, but at least doubles the current buffer.
    override fun ensureCapacity(requiredSize: Int) {
        if (buffer.size < requiredSize) {
            // For example, a 10-element buffer asked for 11 grows to max(11, 20) = 20.
            buffer = buffer.copyOf(requiredSize.coerceAtLeast(buffer.size * 2))
        }
    }

    override fun build(): UShortArray {
        // Only the filled part is copied, so the spare capacity is dropped.
        val result = buffer.copyOf(position)
        return result
    }
}
