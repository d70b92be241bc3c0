/*
 * A repeating float animation whose fraction is turned into a brush for a color and an alpha.
 */
package unnamed

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

interface BrushAlphaAnimation {
    val animationSpec: RepeatableAnimationSpec<Float>

    fun brush(fraction: Float, color: Color): Brush

    fun alpha(fraction: Float): Float

    companion object
}
