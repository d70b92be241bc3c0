/*
 * Converts between dp and pixel units using the screen density.
 */
package unnamed

import android.content.Context

fun dp2px(context: Context, dp: Float): Int {
    val scale = context.resources.displayMetrics.density
    // Adding 0.5 rounds half up: 3 at density 1.5 gives 5.
    return (dp * scale + 0.5f).toInt()
}

fun dpFromPx(context: Context, px: Float): Float {
    val scale = context.resources.displayMetrics.density
    return px / scale
}
