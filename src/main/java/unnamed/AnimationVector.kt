package unnamed

/**
 * AnimationVector represents multiple float values that are type converted for animation.
 */
@Suppress("AcronymName")
sealed class AnimationVector {

    /**
     * Returns a value of the vector at [index].
     */
    internal abstract operator fun get(index: Int): Float

    /**
     * Sets a value to the vector at [index].
     */
    internal abstract operator fun set(index: Int, value: Float)

    /**
     * The size of this vector.
     */
    internal abstract val size: Int

    /**
     * Creates a new AnimationVector with the same type.
     */
    internal abstract fun newVector(): AnimationVector

    /**
     * Resets all values to 0.
     */
    internal abstract fun reset()
}
