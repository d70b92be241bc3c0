/*
 * Builds view animations for transitions. alphaEaseInAnimation fades between two alpha values over
 * 200 ms on an ease-in curve. translateEaseOutAnimation slides vertically by fractions of the
 * view's own height while fading, with both parts lasting 200 ms after the same delay.
 */
package unnamed

import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.TranslateAnimation
import androidx.core.view.animation.PathInterpolatorCompat

internal fun alphaEaseInAnimation(alphaFrom: Float, alphaTo: Float): Animation {
    return AlphaAnimation(
        alphaFrom,
        alphaTo
    ).apply {
        interpolator = PathInterpolatorCompat.create(0.4f, 0.0f, 1.0f, 1.0f)
        duration = 200L
    }
}

internal fun translateEaseOutAnimation(offsetFrom: Float, offsetTo: Float, delay: Long): Animation {
    // Passing false lets each child keep its own interpolator instead of sharing the set's.
    return AnimationSet(false).apply {
        addAnimation(
            TranslateAnimation(
                Animation.RELATIVE_TO_SELF,
                0.0f,
                Animation.RELATIVE_TO_SELF,
                0.0f,
                Animation.RELATIVE_TO_SELF,
                offsetFrom,
                Animation.RELATIVE_TO_SELF,
                offsetTo
            ).apply {
                interpolator = AccelerateDecelerateInterpolator()
                duration = 200L
                startOffset = delay
            }
        )

        // The fade reuses the offsets as alpha values in reverse, e.g. offsets 1 to 0 slide up
        // from one height below while fading from 0 to 1.
        addAnimation(
            AlphaAnimation(offsetTo, offsetFrom).apply {
                interpolator = PathInterpolatorCompat.create(0.0f, 0.0f, 0.4f, 1.0f)
                duration = 200L
                startOffset = delay
            }
        )
    }
}
