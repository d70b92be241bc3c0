/*
 * Bottom app bar state backed by Compose float states, so readers of the limit, offsets and
 * collapse fraction observe their changes.
 */
package unnamed

import androidx.compose.material3.BottomAppBarState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.mutableFloatStateOf

internal class MutableBottomAppBarState(
    heightOffsetLimit: Float,
    heightOffset: Float,
    contentOffset: Float
) : BottomAppBarState {

    private val heightOffsetLimitState: MutableFloatState = mutableFloatStateOf(heightOffsetLimit)
    private val contentOffsetState = mutableFloatStateOf(contentOffset)
    private val heightOffsetState = mutableFloatStateOf(heightOffset)

    override var heightOffsetLimit: Float
        get() = heightOffsetLimitState.floatValue
        set(value) {
            heightOffsetLimitState.floatValue = value
        }

    override var heightOffset: Float
        get() = heightOffsetState.floatValue
        set(value) {
            // Clamped to the range from the limit up to zero, so the limit must not exceed zero or
            // coerceIn throws; e.g. limit -120 and value -200 stores -120.
            heightOffsetState.floatValue = value.coerceIn(heightOffsetLimit, 0f)
        }

    override var contentOffset: Float
        get() = contentOffsetState.floatValue
        set(value) {
            contentOffsetState.floatValue = value
        }

    override val collapsedFraction: Float
        get() = if (heightOffsetLimit != 0f) heightOffset / heightOffsetLimit else 0f
}
