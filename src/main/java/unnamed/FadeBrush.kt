/*
 * Supplies one fixed solid highlight brush for an alpha animation, ignoring the size.
 */
package unnamed

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor

data class FadeBrush(
    private val highlightColor: Color,
    override val animationSpec: RepeatableAnimationSpec<Float>
) : BrushAlphaAnimation {
    /**
     * Built once per instance, so every brush call returns this same SolidColor.
     */
    private val brush = SolidColor(highlightColor)

    /**
     * Identity mapping: an alpha of 0.4 stays 0.4.
     */
    override fun alpha(alpha: Float): Float = alpha

    override fun brush(alpha: Float, size: Size): Brush = brush

    override fun toString(): String =
        "Fade(highlightColor=" + highlightColor + ", animationSpec=" + animationSpec + ")"
}
