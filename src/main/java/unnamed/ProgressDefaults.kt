package unnamed

import androidx.compose.animation.core.SpringSpec
import androidx.compose.ui.unit.dp

/**
 * Damping ratio 1 means progress settles without overshoot; animation stops within 0.001.
 */
internal object ProgressDefaults {

    /**
     * Stroke width of the progress indicator.
     */
    val strokeWidth = 4.dp

    /**
     * Spring animation spec used to animate progress changes.
     */
    val progressAnimationSpec: SpringSpec<Float> =
        SpringSpec(dampingRatio = 1f, stiffness = 50f, visibilityThreshold = 0.001f)
}
