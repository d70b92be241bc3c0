package unnamed

/**
 * A class that allows to build elements into an array.
 */
internal abstract class mr8<Array> {
    /**
     * @return the current position of the array builder.
     */
    internal abstract val position: Int

    /**
     * Ensures that the array builder has the given [capacity].
     */
    internal abstract fun ensureCapacity(capacity: Int = position + 1)

    /**
     * Returns the built array.
     */
    internal abstract fun build(): Array
}
