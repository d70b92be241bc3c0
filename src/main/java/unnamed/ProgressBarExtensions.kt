/*
 * Animates a ProgressBar from its current progress to a target.
 */
package unnamed

import android.animation.ObjectAnimator
import android.view.animation.DecelerateInterpolator
import android.widget.ProgressBar

fun ProgressBar.smoothProgress(progress: Int) {
    // With one value, ObjectAnimator takes the start from the current progress, so 20 to 80 runs
    // over 1.4 s and slows near 80.
    val animator = ObjectAnimator.ofInt(this, "progress", progress)
    animator.duration = 1400
    animator.interpolator = DecelerateInterpolator()
    animator.start()
}
