/*
 * Holds optional fade, slide, size-change and scale settings, a hold flag and per-item animation
 * keys, which default to null, false and empty.
 */
package unnamed

import androidx.compose.animation.ChangeSize

internal data class TransitionData(
    val fade: FadeParams? = null,
    val slide: SlideConfig? = null,
    val changeSize: ChangeSize? = null,
    val scale: Scale? = null,
    val hold: Boolean = false,
    val effectsMap: Map<BoundedItem<*>, AnimationKeyHolder> = emptyMap()
)
