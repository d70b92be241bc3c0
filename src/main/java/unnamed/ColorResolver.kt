/*
 * Single-method interface whose composable apply derives a color from a given color and alpha.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

fun interface ColorResolver {
    @Composable
    fun apply(color: Color, alpha: Float): Color
}
