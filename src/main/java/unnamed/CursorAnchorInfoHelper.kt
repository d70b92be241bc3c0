/*
 * Fills a CursorAnchorInfo builder with what an input method needs about a Compose text field: the
 * transform matrix, the selection, the insertion marker, the composing text with per-character
 * boxes, and on newer API levels the editor and visible line bounds. The public build resets the
 * builder, then calls the private helpers, which each return the builder. The include flags let
 * callers skip parts. Visibility flags come from testing layout rectangles against the decoration
 * box bounds.
 */
package unnamed

import android.graphics.Matrix
import android.os.Build
import android.view.inputmethod.CursorAnchorInfo
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.style.ResolvedTextDirection

fun CursorAnchorInfo.Builder.build(
    textFieldCharSequence: CharSequence,
    textFieldSelection: TextRange,
    compositionRange: TextRange?,
    textLayoutResult: TextLayoutResult,
    innerTextFieldBounds: android.graphics.Matrix,
    decorationBoxBounds: androidx.compose.ui.geometry.Rect,
    editorBounds: androidx.compose.ui.geometry.Rect,
    includeInsertionMarker: Boolean = true,
    includeCharacterBounds: Boolean = true,
    includeEditorBounds: Boolean = true,
    includeLineBounds: Boolean = true,
): CursorAnchorInfo {
    // Clears values from an earlier build so the same builder can be reused.
    reset()

    setMatrix(innerTextFieldBounds)

    // min and max keep start no greater than end even for a reversed selection; TextRange(5, 2)
    // gives 2 and 5.
    setSelectionRange(textFieldSelection.min, textFieldSelection.max)

    if (includeInsertionMarker) {
        setInsertionMarker(
            textFieldSelection.min,
            textLayoutResult,
            decorationBoxBounds
        )
    }

    if (includeCharacterBounds &&
        compositionRange != null
    ) {
        val compositionStart = compositionRange.min
        val compositionEnd = compositionRange.max

        // Ensure the size of composition range is greater than zero.
        if (compositionStart in 0..<compositionEnd) {
            setComposingText(
                compositionStart,
                textFieldCharSequence.subSequence(compositionStart, compositionEnd)
            )
            addCharacterBounds(
                compositionStart,
                compositionEnd,
                textLayoutResult,
                decorationBoxBounds
            )
        }
    }

    // The helpers are only called on SDK levels 33 and 34 or higher respectively, so older devices
    // skip editor and line bounds.
    if (Build.VERSION.SDK_INT >= 33 && includeEditorBounds) {
        Api33Helper.setEditorBoundsInfo(this, editorBounds)
    }

    if (Build.VERSION.SDK_INT >= 34 && includeLineBounds) {
        Api34Helper.addVisibleLineBounds(this, textLayoutResult, decorationBoxBounds)
    }

    return build()
}

private fun CursorAnchorInfo.Builder.setInsertionMarker(
    cursorIndex: Int,
    textLayoutResult: TextLayoutResult,
    decorationBoxBounds: Rect
): CursorAnchorInfo.Builder {
    // A negative index means there is no cursor, so the builder is returned without a marker.
    if (cursorIndex < 0) return this

    val cursorRect = textLayoutResult.getCursorRect(cursorIndex)
    // The cursor is clamped to the layout width; a left of -2 becomes 0.
    val left = cursorRect.left.coerceIn(
        0f,
        textLayoutResult.size.width.toFloat()
    )
    val cursorRectTopInBounds = decorationBoxBounds.containsInclusive(left, cursorRect.top)
    val cursorRectBottomInBounds = decorationBoxBounds.containsInclusive(left, cursorRect.bottom)
    // If only the top is inside the box, both the visible and the invisible flags are set.
    val isTopOrBottomVisible = cursorRectTopInBounds || cursorRectBottomInBounds
    val isCompletelyVisible = cursorRectTopInBounds && cursorRectBottomInBounds
    val isRTL = textLayoutResult.getBidiRunDirection(cursorIndex) == ResolvedTextDirection.Rtl

    var flags = 0
    if (isTopOrBottomVisible) flags = flags or CursorAnchorInfo.FLAG_HAS_VISIBLE_REGION
    if (!isCompletelyVisible) flags = flags or CursorAnchorInfo.FLAG_HAS_INVISIBLE_REGION
    if (isRTL) flags = flags or CursorAnchorInfo.FLAG_IS_RTL

    // The bottom is passed twice, once as the baseline and once as the bottom.
    setInsertionMarkerLocation(
        left,
        cursorRect.top,
        cursorRect.bottom,
        cursorRect.bottom,
        flags
    )
    return this
}

private fun CursorAnchorInfo.Builder.addCharacterBounds(
    compositionStart: Int,
    compositionEnd: Int,
    textLayoutResult: TextLayoutResult,
    decorationBoxBounds: Rect
): CursorAnchorInfo.Builder {
    // Each character takes four floats (left, top, right, bottom), so a range of 3 characters
    // needs 12.
    val array = FloatArray((compositionEnd - compositionStart) * 4)
    textLayoutResult.multiParagraph.fillBoundingBoxes(
        TextRange(compositionStart, compositionEnd),
        array,
        0
    )

    (compositionStart until compositionEnd).forEach { index ->
        val arrayIndex = (index - compositionStart) * 4
        val startX = array[arrayIndex]
        val startY = array[arrayIndex + 1]
        val endX = array[arrayIndex + 2]
        val endY = array[arrayIndex + 3]

        var flags = 0
        val rect = Rect(startX, startY, endX, endY)
        if (decorationBoxBounds.overlaps(rect)) {
            flags = flags or CursorAnchorInfo.FLAG_HAS_VISIBLE_REGION
        }

        // if top-left or bottom-right is outside the bounds, we'll consider the character bounds
        // partially invisible.
        if (!decorationBoxBounds.containsInclusive(rect.left, rect.top) ||
            !decorationBoxBounds.containsInclusive(rect.right, rect.bottom)
        ) {
            flags = flags or CursorAnchorInfo.FLAG_HAS_INVISIBLE_REGION
        }

        // apply RTL flag if it's RTL
        val isRtl = textLayoutResult.getBidiRunDirection(index) == ResolvedTextDirection.Rtl
        if (isRtl) {
            flags = flags or CursorAnchorInfo.FLAG_IS_RTL
        }
        addCharacterBounds(index, startX, startY, endX, endY, flags)
    }
    return this
}
