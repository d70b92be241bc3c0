/*
 * Supplies Compose window insets from four fixed Dp sides, converting each to whole pixels with
 * the caller's density on every query. The layout direction is ignored, so left and right stay
 * physical sides.
 */
package unnamed

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.LayoutDirection

data class DpInsets(
    private val left: Dp,
    private val top: Dp,
    private val right: Dp,
    private val bottom: Dp
) : WindowInsets {
    /**
     * roundToPx rounds the pixel value, so 10.3dp at density 1.5 gives 15px.
     */
    override fun getLeft(density: Density, layoutDirection: LayoutDirection): Int =
        with(density) { left.roundToPx() }

    override fun getTop(density: Density): Int = with(density) { top.roundToPx() }

    override fun getRight(density: Density, layoutDirection: LayoutDirection): Int =
        with(density) { right.roundToPx() }

    override fun getBottom(density: Density): Int = with(density) { bottom.roundToPx() }

    override fun toString(): String =
        "Insets(left=$left, top=$top, right=$right, bottom=$bottom)"
}
