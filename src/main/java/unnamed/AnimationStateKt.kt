package unnamed

import androidx.compose.animation.core.VectorConverter

/**
 * Creates an [AnimationState] with the given initial [value] and [initialVelocity]
 * converted from [Float] by using the [Float.VectorConverter] converter.
 */
fun AnimationState(
    value: Float,
    initialVelocity: Float = 0f,
    lastFrameTimeNanos: Long = Long.MIN_VALUE,
    finishedTimeNanos: Long = Long.MIN_VALUE,
    isRunning: Boolean = false
): AnimationState<Float, AnimationVector1D> = AnimationState(
    Float.VectorConverter,
    value,
    AnimationVector(initialVelocity),
    lastFrameTimeNanos,
    finishedTimeNanos,
    isRunning
)

/**
 * Creates an [AnimationState] with the given initial [value] of type [T], using the
 * [TwoWayConverter] to convert the given [initialVelocity] into the [AnimationVector]
 * used as the velocity vector.
 */
fun <T, V : AnimationVector> AnimationState(
    typeConverter: TwoWayConverter<T, V>,
    initialValue: T,
    initialVelocity: T,
    lastFrameTimeNanos: Long = Long.MIN_VALUE,
    finishedTimeNanos: Long = Long.MIN_VALUE,
    isRunning: Boolean = false
): AnimationState<T, V> = AnimationState(
    typeConverter,
    initialValue,
    typeConverter.convertToVector(initialVelocity),
    lastFrameTimeNanos,
    finishedTimeNanos,
    isRunning
)

/**
 * Copies from the given [AnimationState]. Optionally, [value] and [velocityVector] can be
 * overridden. The new state of the animation can also be overridden from its current
 * value by setting [lastFrameTimeNanos], [finishedTimeNanos] or [isRunning].
 */
@Suppress("UNCHECKED_CAST")
fun <T, V : AnimationVector> AnimationState<T, V>.copy(
    value: T = this.value,
    velocityVector: V = this.velocityVector.copy(),
    lastFrameTimeNanos: Long = this.lastFrameTimeNanos,
    finishedTimeNanos: Long = this.finishedTimeNanos,
    isRunning: Boolean = this.isRunning
) = AnimationState(
    this.typeConverter,
    value,
    velocityVector,
    lastFrameTimeNanos,
    finishedTimeNanos,
    isRunning
)

/**
 * Copies from the given [AnimationState]. Optionally, [value] and [velocity] can be
 * overridden. The new state of the animation can also be overridden from its current
 * value by setting [lastFrameTimeNanos], [finishedTimeNanos] or [isRunning].
 */
fun AnimationState<Float, AnimationVector1D>.copy(
    value: Float = this.value,
    velocity: Float = this.velocityVector.value,
    lastFrameTimeNanos: Long = this.lastFrameTimeNanos,
    finishedTimeNanos: Long = this.finishedTimeNanos,
    isRunning: Boolean = this.isRunning
): AnimationState<Float, AnimationVector1D> {
    // The velocity is wrapped in a fresh AnimationVector, so the copy never shares a mutable
    // velocity vector with this state.
    return AnimationState(
        this.typeConverter,
        value,
        AnimationVector(velocity),
        lastFrameTimeNanos,
        finishedTimeNanos,
        isRunning
    )
}

/**
 * Returns whether or not the underlying animation has finished.
 */
val AnimationState<*, *>.isFinished: Boolean get() = finishedTimeNanos != Long.MIN_VALUE

/** Converts [value] to a vector and resets all of its components. */
fun <T, V : AnimationVector> createZeroVectorFrom(
    typeConverter: TwoWayConverter<T, V>,
    value: T
): V = typeConverter.convertToVector(value).apply { reset() }
