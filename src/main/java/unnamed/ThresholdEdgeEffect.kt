/*
 * An edge effect that, besides the usual pull, absorb and release, can also be released by
 * opposite-direction movement once that movement adds up to more than 1 dp.
 */
package unnamed

import android.content.Context
import android.widget.EdgeEffect
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.dp
import kotlin.math.abs

@Suppress("Deprecation")
class ThresholdEdgeEffect(context: Context) : EdgeEffect(context) {
    private val thresholdPx: Float = Density(context).run { 1.dp.toPx() }

    private var accumulatedDelta: Float = 0f

    override fun onAbsorb(velocity: Int) {
        accumulatedDelta = 0f
        super.onAbsorb(velocity)
    }

    override fun onPull(deltaDistance: Float, displacement: Float) {
        accumulatedDelta = 0f
        super.onPull(deltaDistance, displacement)
    }

    override fun onRelease() {
        accumulatedDelta = 0f
        super.onRelease()
    }

    fun releaseWithOppositeDelta(delta: Float) {
        // Every pull, absorb or release clears the sum, so only consecutive calls count; at
        // density 2 the threshold is 2 px, so deltas 1.5 then 1.0 sum to 2.5 and release.
        accumulatedDelta += delta
        if (abs(accumulatedDelta) > thresholdPx) {
            onRelease()
        }
    }

    override fun onPull(deltaDistance: Float) {
        accumulatedDelta = 0f
        super.onPull(deltaDistance)
    }
}
