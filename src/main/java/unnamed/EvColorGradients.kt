/*
 * Holds two-stop Compose color lists used as gradients for the charging, EV gauge, V2G gauge,
 * side-animation and loader visuals.
 */
package unnamed

import androidx.compose.ui.graphics.Color

object EvColorGradients {
    val CHARGING: List<Color> = listOf(Color(0xFF5A5A5A), BrandPalette.BLACK)

    val EV_GAUGE: List<Color> =  listOf(Color(0xFF56CDED), Color(0xFF2B9ED7))

    /**
     * Fades from fully transparent (alpha 0f) to opaque in the same color; the left variant below
     * lists the same stops reversed.
     */
    val EV_RIGHT_ANIMATION_GRADIENT =  listOf(Color(0xFF63F4FA).copy(alpha = 0f), Color(0xFF63F4FA))

    val V2G_GAUGE: List<Color> =  listOf(Color(0xFF8ED92F), Color(0xFF4B8142))

    val V2G_RIGHT_ANIMATION_GRADIENT =  listOf(Color(0xFFB5FE78).copy(alpha = 0f), Color(0xFFB5FE78))

    val V2G_LEFT_ANIMATION_GRADIENT =  listOf(Color(0xFFB5FE78), Color(0xFFB5FE78).copy(alpha = 0f))

    val LOADER: List<Color> =  listOf(Color(0xFF78CE6B), Color(0x0078CE6B))

}
