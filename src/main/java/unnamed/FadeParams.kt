/*
 * Pairs a fade alpha with its float animation spec, printed as Fade(...).
 */
package unnamed

data class FadeParams(val alpha:Float,val animationSpec:Vectorizable<Float>) {
    override fun toString(): String = "Fade(alpha=$alpha, animationSpec=$animationSpec)"
}
