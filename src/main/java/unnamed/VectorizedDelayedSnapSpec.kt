/*
 * Holds the initial value until the delay passes, then jumps to the target with no interpolation.
 */
package unnamed

class VectorizedDelayedSnapSpec<V : di>(
    override val delayMillis: Int = 0
) : VectorizedDurationSpec<V> {
    override val durationMillis: Int
        get() = 0

    override fun getValueFromNanos(
        playTimeNanos: Long,
        initialValue: V,
        targetValue: V,
        initialVelocity: V
    ): V {
        // For example, a 100 ms delay yields initialValue until playTimeNanos reaches 100,000,000.
        return if (playTimeNanos < delayMillis * 1_000_000L) {
            initialValue
        } else {
            targetValue
        }
    }

    override fun getVelocityFromNanos(
        playTimeNanos: Long,
        initialValue: V,
        targetValue: V,
        initialVelocity: V
    ): V {
        return initialVelocity
    }
}
