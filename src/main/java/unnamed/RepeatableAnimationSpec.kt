package unnamed

import androidx.compose.animation.core.RepeatMode

/**
 * Spec which plays [animation] over and over without end.
 *
 * [repeatMode] determines if each iteration should be run forward or reversed (i.e. play in
 * the opposite direction).
 *
 * [initialStartOffset] shifts the start time of the animation.
 */
class RepeatableAnimationSpec<T>(
    /** The animation that will be played repeatedly. */
    val animation: Vectorizable2<T>,

    /** The behavior of each iteration when the animation is repeated. */
    val repeatMode: RepeatMode = RepeatMode.Restart,

    /** The start offset of the animation. */
    val initialStartOffset: StartOffset = StartOffset(0)
) : Vectorizable3<T> {

    /**
     * HIDDEN keeps this two-argument constructor in compiled code for existing callers but removes
     * it from source. It passes a zero start offset.
     */
    @Deprecated(
        "This constructor has been deprecated",
        level = DeprecationLevel.HIDDEN
    )
    constructor(
        animation: Vectorizable2<T>,
        repeatMode: RepeatMode = RepeatMode.Restart
    ) : this(animation, repeatMode, StartOffset(0))

    /**
     * All three properties take part, so specs built from equal arguments compare equal. hashCode
     * folds in the same three properties with multiplier 31.
     */
    override fun equals(other: Any?): Boolean =
        other is RepeatableAnimationSpec<*> &&
                other.animation == animation &&
                other.repeatMode == repeatMode &&
                other.initialStartOffset == initialStartOffset

    override fun hashCode(): Int =
        31 * (31 * animation.hashCode() + repeatMode.hashCode()) +
                initialStartOffset.hashCode()

    /**
     * The inner animation is vectorized with the same converter. Repeat mode and start offset pass
     * through unchanged.
     */
    override fun <V : AnimationVector> vectorize(
        converter: TwoWayConverter<T, V>
    ): grb<V> =
        nrb(
            animation.vectorize(converter),
            repeatMode,
            initialStartOffset
        )
}
