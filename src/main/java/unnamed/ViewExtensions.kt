package unnamed

import android.view.View
import android.view.animation.AlphaAnimation
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

/**
 * Pads the view with the system bar insets, leaving the bottom unpadded
 */
internal fun View.setTopEdgeEntireScreen() {
    ViewCompat.setOnApplyWindowInsetsListener(this, ::applyTopEdgeInsets)
}

/**
 * Applies the system bar insets as left, top and right padding
 * @param view View to apply the insets
 * @param windowInsets Current window insets
 * @return Consumed insets
 */
private fun applyTopEdgeInsets(view: View, windowInsets: WindowInsetsCompat): WindowInsetsCompat {
    // Uses system bar insets, not gesture insets. The bottom is set to zero so content reaches the
    // bottom edge.
    val systemBar = windowInsets.getInsets(WindowInsetsCompat.Type.systemBars())
    view.setPadding(systemBar.left, systemBar.top, systemBar.right, 0)
    // Returning CONSUMED stops child views from getting these insets.
    return WindowInsetsCompat.CONSUMED
}

/**
 * Fade in animation.
 *
 * @param duration Animation duration
 */
fun View.fadeIn(duration: Long = 250L) {
    // Starts fully transparent. With fillAfter set, full opacity stays after the animation ends.
    AlphaAnimation(0.0f, 1.0f)
        .apply { this.duration = duration }
        .apply { this.fillAfter = true }
        .let { this.startAnimation(it) }
}

/** The same fade in, with the view as argument (DataPlanActiveFragment's form). */
@JvmName("fadeInView")
fun fadeIn(text: View, duration: Long = 250L) = text.fadeIn(duration)
