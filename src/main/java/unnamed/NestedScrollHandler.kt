/*
 * Contract for wrapping a caller's scroll and fling steps with extra handling, exposing whether
 * that handling is active and a Modifier for its effect.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.Velocity

interface NestedScrollHandler {

    val isInProgress: Boolean
    val effectModifier: Modifier
    fun applyToScroll(delta: Offset, source: Int, performScroll: (Offset) -> Offset): Offset
    suspend fun applyToFling(velocity: Velocity, performFling: suspend (Velocity) -> Velocity)
}
