/*
 * Declares shared constant vectors filled with positive or negative infinity for one to four
 * dimensions, plus a Float Animatable factory; @JvmField exposes each constant to Java as a plain
 * static field instead of a getter.
 */
package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.VectorConverter

@JvmField
val positiveInfinity1: AnimationVector1D = AnimationVector(Float.POSITIVE_INFINITY)

@JvmField
val positiveInfinity2: AnimationVector2D = AnimationVector(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY)

@JvmField
val positiveInfinity3: AnimationVector3D =
    AnimationVector(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY)

@JvmField
val positiveInfinity4: AnimationVector4D =
    AnimationVector(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY)

@JvmField
val negativeInfinity1: AnimationVector1D = AnimationVector(Float.NEGATIVE_INFINITY)

@JvmField
val negativeInfinity2: AnimationVector2D = AnimationVector(Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY)

@JvmField
val negativeInfinity3: AnimationVector3D =
    AnimationVector(Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY)

@JvmField
val negativeInfinity4: AnimationVector4D =
    AnimationVector(Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY)

/**
 * Delegates to the library Animatable with Float.VectorConverter, so callers pass only a value;
 * the visibility threshold defaults to 0.01 when omitted.
 */
fun Animatable(initialValue: Float, visibilityThreshold: Float = 0.01f): Animatable<Float, AnimationVector1D> {
    return androidx.compose.animation.core.Animatable(initialValue, Float.VectorConverter, visibilityThreshold)
}
