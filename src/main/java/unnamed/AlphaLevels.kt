/*
 * Groups fixed alpha fractions, from 0.07 to 0.5, for shadows, disabled states, translucent
 * backgrounds and decorations.
 */
package unnamed

object AlphaLevels {

    val SHADOW: Float = 0.07f
    val DISABLE: Float = 0.2f
    val TRANSPARENT_BG: Float = 0.3f
    val DECORATION: Float = 0.5f
}
