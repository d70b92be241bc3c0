/*
 * Holds two float components behind an index-based API, so generic vector code can read, write,
 * clear and create it without knowing the component names. Equality and hashing both use the two
 * components.
 */
package unnamed

internal class AnimationVector2D(v1: Float, v2: Float) : di() {
    var v1: Float = v1
        internal set

    var v2: Float = v2
        internal set

    override val size: Int
        get() = vectorSize

    override fun get(index: Int): Float =
        when (index) {
            0 -> v1
            1 -> v2
            else -> 0f
        }

    override fun set(index: Int, value: Float) {
        when (index) {
            0 -> v1 = value
            1 -> v2 = value
        }
    }

    override fun newVector(): AnimationVector2D = AnimationVector2D(0f, 0f)

    override fun reset() {
        v1 = 0f
        v2 = 0f
    }

    override fun equals(other: Any?) =
        if (other is AnimationVector2D)
            other.v1 == v1 && other.v2 == v2
        else
            false

    override fun hashCode(): Int {
        var result = v1.hashCode()
        result = 31 * result + v2.hashCode()
        return result
    }

    override fun toString(): String = "AnimationVector2D: v1 = $v1, v2 = $v2"

    private val vectorSize: Int = 2
}
