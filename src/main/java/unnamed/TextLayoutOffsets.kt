/*
 * Converts positions between the window, decoration box, text layout and core node coordinate
 * spaces of a TextLayoutState, and clamps an offset into a rectangle. When a needed coordinates
 * object is missing or detached, each conversion returns the input unchanged, so callers get an
 * unconverted offset rather than an error.
 */
package unnamed

import androidx.compose.foundation.text.input.internal.TextLayoutState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect

/**
 * Requires [position] to be in the coordinate space of [TextLayoutState.decoratorNodeCoordinates]
 */
internal fun TextLayoutState.fromDecorationToTextLayout(position: Offset): Offset {
    val textLayoutCoords = textLayoutNodeCoordinates ?: return position
    val decorationCoords = decoratorNodeCoordinates ?: return position
    return if (textLayoutCoords.isAttached && decorationCoords.isAttached) {
        textLayoutCoords.localPositionOf(
            sourceCoordinates = decorationCoords,
            relativeToSource = position
        )
    } else {
        position
    }
}

/**
 * Requires [position] to be in the coordinate space of [TextLayoutState.textLayoutNodeCoordinates]
 */
internal fun TextLayoutState.fromTextLayoutToCore(position: Offset): Offset {
    val textLayout = textLayoutNodeCoordinates
    if (textLayout != null && textLayout.isAttached) {
        val core = coreNodeCoordinates
        if (core != null && core.isAttached) {
            return core.localPositionOf(
                sourceCoordinates = textLayout,
                relativeToSource = position
            )
        }
    }
    return position
}

internal fun TextLayoutState.fromWindowToDecoration(position: Offset): Offset {
    val decorationCoordinates = decoratorNodeCoordinates
    return if (decorationCoordinates?.isAttached == true) {
        // windowToLocal maps a window position into the decoration box's local space.
        decorationCoordinates.windowToLocal(position)
    } else {
        position
    }
}

/**
 * Clamps each axis on its own. For example, (-5, 40) against a rect with left 0, right 100, top 0
 * and bottom 30: x is below left, so it becomes 0; y is above bottom, so it becomes 30; the result
 * is (0, 30).
 */
internal fun Offset.coerceIn(rect: Rect): Offset {
    val newX = if (x < rect.left) {
        rect.left
    } else if (x > rect.right) {
        rect.right
    } else x

    val newY = if (y < rect.top) {
        rect.top
    } else if (y > rect.bottom) {
        rect.bottom
    } else y
    return Offset(newX, newY)
}
