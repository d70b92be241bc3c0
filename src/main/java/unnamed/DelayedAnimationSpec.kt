/*
 * Pairs an inner animation spec with a start delay in nanoseconds. Vectorizing hands the inner
 * spec's vectorized form and the delay to DelayedVectorizedSpec. Two specs are equal when both
 * their delay and their inner spec match.
 */
package unnamed

/**
 * A decorator for [AnimationSpec] that delays the animation.
 */
internal class DelayedAnimationSpec<T>(
    val animationSpec: AnimationSpec<T>,
    val startDelayNanos: Long,
) : AnimationSpec<T> {
    override fun <V : AnimationVector> vectorize(
        converter: TwoWayConverter<T, V>
    ): VectorizedAnimationSpec<V> {
        return DelayedVectorizedSpec<V>(animationSpec.vectorize(converter), startDelayNanos)
    }

    override fun equals(other: Any?): Boolean {
        if (other !is DelayedAnimationSpec<*>) return false
        return other.startDelayNanos == startDelayNanos &&
            other.animationSpec == animationSpec
    }

    /**
     * Hashes the same two fields that equals compares, so equal specs always hash alike.
     */
    override fun hashCode(): Int {
        return animationSpec.hashCode() * 31 + startDelayNanos.hashCode()
    }
}
