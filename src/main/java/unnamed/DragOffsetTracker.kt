/*
 * Accumulates pointer movement across events until the drag passes the touch slop, then reports
 * the total minus the slop. With no orientation, distance in any direction counts; with one, only
 * the main axis counts. The total persists across calls, so reset must be called between gestures.
 */
package unnamed

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import kotlin.math.absoluteValue
import kotlin.math.sign

internal class DragOffsetTracker(val orientation: Orientation? = null) {
    private var totalOffset: Offset = Offset.Zero

    fun addPointerInputChange(event: PointerInputChange, touchSlop: Float): Offset? {
        val delta = event.position - event.previousPosition
        totalOffset += delta
        // With Horizontal and a total of (3, 10), only |3| is compared with the slop.
        val offsetX = if (orientation == null) totalOffset.getDistance() else totalOffset.mainAxis().absoluteValue
        val inDirection = offsetX >= touchSlop

        return if (inDirection) {
            calculatePostSlopOffset(touchSlop)
        } else {
            null
        }
    }

    // Removes the touch slop from the accumulated offset along the drag direction.
    private fun calculatePostSlopOffset(touchSlop: Float): Offset {
        return if (orientation == null) {
            // Scales the total's unit vector by the slop: a total of (6, 8) with slop 5 gives (3,
            // 4), leaving (3, 4).
            val touchSlopOffset = totalOffset / totalOffset.getDistance() * touchSlop
            totalOffset - touchSlopOffset
        } else {
            // Shrinks the main axis toward zero by the slop while keeping its sign: -12 with slop
            // 8 becomes -4.
            val mainAxisOffset = totalOffset.mainAxis() - sign(totalOffset.mainAxis()) * touchSlop
            val crossAxisOffset = totalOffset.crossAxis()
            if (orientation == Orientation.Horizontal) {
                Offset(mainAxisOffset, crossAxisOffset)
            } else {
                Offset(crossAxisOffset, mainAxisOffset)
            }
        }
    }

    fun reset() {
        totalOffset = Offset.Zero
    }

    fun Offset.crossAxis(): Float = if (orientation == Orientation.Horizontal) y else x

    fun Offset.mainAxis(): Float = if (orientation == Orientation.Horizontal) x else y
}
