/*
 * Holds one float as a one-dimensional animation vector. Index 0 maps to that value, and any other
 * index reads as zero.
 */
package unnamed

internal class AnimationVector1D(value: Float) : AnimationVector() {
    var value: Float = value
        internal set

    private val dimension: Int = 1

    override fun equals(other: Any?): Boolean {
        return other is AnimationVector1D && other.value == value
    }

    /**
     * Returns a new zeroed vector of the same type, not a copy of this one.
     */
    override fun newVector(): AnimationVector1D = AnimationVector1D(0f)

    // Any index other than 0 reads as zero
    override operator fun get(index: Int): Float = when (index) {
        0 -> value
        else -> 0f
    }

    override val size: Int get() = dimension

    override fun hashCode(): Int {
        return value.hashCode()
    }

    override fun reset() {
        value = 0f
    }

    /**
     * Writes to any index other than 0 are dropped without an error, which matches how get
     * behaves.
     */
    override operator fun set(index: Int, value: Float) {
        if (index == 0) this.value = value
    }

    override fun toString(): String {
        return "AnimationVector1D: value = $value"
    }
}
