/*
 * Contract for bringing a child rectangle into view and mapping rectangles into parent
 * coordinates.
 */
package unnamed

import androidx.compose.ui.geometry.Rect
import kotlin.Unit as UnitResult

interface BringIntoViewResponder {
    suspend fun bringChildIntoView(localRect: () -> Rect)
    fun calculateRectForParent(localRect: Rect): Rect
}
