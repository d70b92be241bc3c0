/*
 * Groups a scale factor, its transform origin and a float animation spec into one immutable value.
 */
package unnamed

import androidx.compose.ui.graphics.TransformOrigin

data class Scale(
    val scale: Float,
    val transformOrigin: TransformOrigin,
    val animationSpec: AnimSpec<Float>
)
