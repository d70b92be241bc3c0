/*
 * Subclasses c and exposes the given TransitionData through its overridden data property.
 */
package unnamed

import androidx.compose.animation.c

class AnimationDataState(
    override val data: TransitionData
) : c()
