/*
 * Computes where the text-field selection magnifier should be centred while a handle is dragged,
 * or returns Offset.Unspecified to hide it. It takes the drag position and dragging handle from
 * the selection state and finds the line holding the matching selection edge in the text layout.
 * The drag x is clamped to that line's horizontal extent and placed at the line's vertical middle.
 * When layout coordinates are attached, the point is also clamped to the visible bounds, and it is
 * then converted from text-layout to core coordinates.
 */
package unnamed

import androidx.compose.foundation.text.Handle
import androidx.compose.foundation.text.input.internal.TextLayoutState
import androidx.compose.foundation.text.input.internal.TransformedTextFieldState
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.foundation.text.selection.visibleBounds
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.OffsetKt
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.unit.IntSize

internal object TextSelectionMagnifier {
  @JvmStatic
  public fun calculateSelectionMagnifierCenterAndroid_hUlJWOE(
    textFieldState: TransformedTextFieldState,
    selectionState: TextFieldSelectionState,
    textLayoutState: TextLayoutState,
    magnifierSize: Long,
  ): Long {
    val handleDragPosition = selectionState.getHandleDragPosition_F1C5BW0()
    // No drag position or empty text leaves nothing to anchor to, so the magnifier is hidden.
    if (OffsetKt.isUnspecified_k_4lQ0M(handleDragPosition) || textFieldState.getVisualText().length == 0) {
      return Offset.Companion.getUnspecified_F1C5BW0()
    }

    val selection = textFieldState.getVisualText().getSelection_d9O1mEE()
    val draggingHandle = selectionState.getDraggingHandle()
    if (draggingHandle == null) return Offset.Companion.getUnspecified_F1C5BW0()
    val currentCursorOffsetInText: Int = when (draggingHandle) {
      Handle.Cursor, Handle.SelectionStart -> TextRange.getStart_impl(selection)
      Handle.SelectionEnd -> TextRange.getEnd_impl(selection)
    }

    val layoutResult = textLayoutState.getLayoutResult()
    if (layoutResult == null) return Offset.Companion.getUnspecified_F1C5BW0()

    val line = layoutResult.getLineForOffset(currentCursorOffsetInText)
    val lineLeft = layoutResult.getLineLeft(line)
    val lineRight = layoutResult.getLineRight(line)
    // Ordering the two ends with min and max gives coerceIn a valid range, whichever end is
    // larger.
    val loX = java.lang.Math.min(lineLeft, lineRight)
    val hiX = java.lang.Math.max(lineLeft, lineRight)

    // Only show the magnifier if we're close enough.
    val xClampedToHandlePosition = RangeUtils.coerceIn(Offset.getX_impl(handleDragPosition), loX, hiX)
    // A zero magnifier size skips the check. Otherwise the drag may stray at most half the
    // magnifier width past the line's extent, so a width of 100 allows 50 px beyond the line end.
    val isCloseEnough = IntSize.equals_impl0(magnifierSize, IntSize.Companion.getZero_YbymL2g()) ||
      java.lang.Math.abs(Offset.getX_impl(handleDragPosition) - xClampedToHandlePosition) <=
      IntSize.getWidth_impl(magnifierSize) / 2
    if (!isCloseEnough) {
      return Offset.Companion.getUnspecified_F1C5BW0()
    }

    val yCenterCurrentLine = run {
      val lineTop = layoutResult.getLineTop(line)
      val lineBottom = layoutResult.getLineBottom(line)
      lineTop + (lineBottom - lineTop) / 2
    }
    var centerOffset =
      OffsetKt.Offset(xClampedToHandlePosition, yCenterCurrentLine)

    // Without attached layout coordinates the center is not clamped to the visible bounds
    val textLayoutCoords = textLayoutState.getTextLayoutNodeCoordinates()
      ?.takeIf { it.isAttached() }
      ?: return TextLayoutOffsetsKt.fromTextLayoutToCore_Uv8p0NA(textLayoutState, centerOffset)

    centerOffset =
      TextLayoutOffsetsKt.coerceIn_3MmeM6k(centerOffset, visibleBounds(textLayoutCoords))

    return TextLayoutOffsetsKt.fromTextLayoutToCore_Uv8p0NA(textLayoutState, centerOffset)
  }
}
