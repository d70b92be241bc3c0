package unnamed

internal class LongArrayBuilder(bufferWithData: LongArray) : ArrayBuilder<LongArray>() {
    var buffer: LongArray = bufferWithData
        private set

    /**
     * Appends start after the data already in the supplied array rather than overwriting it.
     */
    override var position: Int = bufferWithData.size
        private set

    init {
        ensureCapacity(10) // Enforce a minimal initial capacity.
    }

    // Make sure there is enough capacity to append one more element.
    internal fun append(c: Long) {
        ensureCapacity()
        buffer[position++] = c
    }

    @Suppress("UNCHECKED_CAST")
    override fun ensureCapacity(requiredCapacity: Int) {
        if (buffer.size < requiredCapacity) {
            // Grows to at least double the current size, so a 10-slot buffer needing 11 becomes
            // 20.
            buffer = buffer.copyOf(requiredCapacity.coerceAtLeast(buffer.size * 2))
        }
    }

    /**
     * Returns a copy trimmed to the written elements, so later appends never alter it.
     */
    override fun build(): LongArray = buffer.copyOf(position)
}
