/*
 * Describes a shimmer as a radial highlight that grows from the top-left corner, with an alpha
 * that rises and then falls over one animation cycle.
 */
package unnamed

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.util.lerp
import kotlin.math.max

data class Shimmer(
    private val highlightColor: Color,
    override val animationSpec: RepeatableAnimationSpec<Float>,
    private val progressForMaxAlpha: Float = 0.6f
) : BrushAlphaAnimation {
    /**
     * Alpha climbs linearly to 1 at progressForMaxAlpha and falls back to 0 at 1; with 0.6,
     * progress 0.3 gives 0.5 and progress 0.8 gives 0.5.
     */
    override fun alpha(progress: Float) =
        if (progress <= progressForMaxAlpha) lerp(0f, 1f, progress / progressForMaxAlpha)
        else lerp(1f, 0f, (progress - progressForMaxAlpha) / (1 - progressForMaxAlpha))

    override fun brush(
        progress: Float,
        size: Size
    ) = Brush.radialGradient(
        listOf(
            highlightColor.copy(alpha = 0f),
            highlightColor,
            highlightColor.copy(alpha = 0f)
        ),
        center = Offset(0f, 0f),
        radius = (max(size.width, size.height) * progress * 2).coerceAtLeast(.01f)
    )
}
