package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.unit.Dp

/**
 * Creates border stroke based on the Color.
 *
 * @param width width of the stroke
 * @param color color of the brush that will be applied to the stroke
 */
fun BorderStroke(width: Dp, color: Color) = BorderStroke(width, SolidColor(color))
