/*
 * Fills a CursorAnchorInfo for an input method from a text field's value, layout and bounds. build
 * resets the reused builder, sets the matrix and selection, then adds sections gated by the
 * include flags: the caret marker, the composing text with per-character boxes, and, on newer API
 * levels, editor and visible-line bounds. Offsets taken from TextFieldValue index the original
 * text, so they pass through OffsetMapping before the layout is queried. Visibility flags come
 * from comparing each box with innerTextFieldBounds.
 */
package unnamed

import android.graphics.Matrix
import android.os.Build
import android.view.inputmethod.CursorAnchorInfo
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.OffsetMapping
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.ResolvedTextDirection

private fun CursorAnchorInfo.Builder.addCharacterBounds(
    startIndex: Int,
    endIndex: Int,
    offsetMapping: OffsetMapping,
    textLayoutResult: TextLayoutResult,
    innerTextFieldBounds: androidx.compose.ui.geometry.Rect
): CursorAnchorInfo.Builder {
    // The layout result indexes the transformed (displayed) text, so both ends are mapped before
    // the boxes are requested.
    val transformedStartOffset = offsetMapping.originalToTransformed(startIndex)
    val transformedEndOffset = offsetMapping.originalToTransformed(endIndex)

    // Four floats per transformed character in left, top, right, bottom order; for example,
    // transformed range 3..5 allocates 8 floats.
    val bounds = FloatArray(4 * (transformedEndOffset - transformedStartOffset))
    textLayoutResult.multiParagraph.fillBoundingBoxes(
        TextRange(transformedStartOffset, transformedEndOffset),
        bounds,
        0
    )

    // Walks original offsets and maps each one separately. Its box sits at (transformed -
    // transformedStart) * 4; for example, start 3 mapping to 5 and offset 4 mapping to 6 reads
    // bounds[4..7].
    repeat(endIndex - startIndex) {
        val offset = it + startIndex

        val transformedOffset = offsetMapping.originalToTransformed(offset)
        val bboxIndex = (transformedOffset - transformedStartOffset) * 4
        val isRtl = textLayoutResult.getBidiRunDirection(transformedOffset) ==
                ResolvedTextDirection.Rtl
        var insertionMarkerFlags = 0
        val rect = androidx.compose.ui.geometry.Rect(
            left = bounds[bboxIndex],
            top = bounds[bboxIndex + 1],
            right = bounds[bboxIndex + 2],
            bottom = bounds[bboxIndex + 3]
        )

        // Any overlap counts as visible. The next check can also add the invisible flag, so a box
        // cut by the field edge carries both flags.
        if (innerTextFieldBounds.overlaps(rect)) {
            insertionMarkerFlags = insertionMarkerFlags or CursorAnchorInfo.FLAG_HAS_VISIBLE_REGION
        }
        // The box is fully visible only if its top-left and bottom-right corners are inside the bounds.
        if (!(innerTextFieldBounds.containsInclusive(rect.left, rect.top) &&
                    innerTextFieldBounds.containsInclusive(rect.right, rect.bottom))
        ) {
            insertionMarkerFlags = insertionMarkerFlags or CursorAnchorInfo.FLAG_HAS_INVISIBLE_REGION
        }
        if (isRtl) {
            insertionMarkerFlags = insertionMarkerFlags or CursorAnchorInfo.FLAG_IS_RTL
        }
        // The box is reported under the original offset, not the transformed one.
        addCharacterBounds(
            offset,
            rect.left,
            rect.top,
            rect.right,
            rect.bottom,
            insertionMarkerFlags
        )
    }

    return this
}

internal fun CursorAnchorInfo.Builder.build(
    textFieldValue: TextFieldValue,
    offsetMapping: OffsetMapping,
    textLayoutResult: TextLayoutResult,
    matrix: Matrix,
    innerTextFieldBounds: androidx.compose.ui.geometry.Rect,
    decorationBoxBounds: androidx.compose.ui.geometry.Rect,
    includeInsertionMarker: Boolean = true,
    includeCharacterBounds: Boolean = true,
    includeEditorBounds: Boolean = true,
    includeLineBounds: Boolean = true
): CursorAnchorInfo {
    // Reset the builder before setting the new values.
    reset()

    setMatrix(matrix)

    // Using min and max keeps start <= end for a reversed selection, and the caret marker goes at
    // the smaller end.
    val selectionStart = textFieldValue.selection.min
    setSelectionRange(
        selectionStart,
        textFieldValue.selection.max
    )

    if (includeInsertionMarker) {
        setInsertionMarker(
            selectionStart,
            offsetMapping,
            textLayoutResult,
            innerTextFieldBounds
        )
    }

    if (includeCharacterBounds) {
        // A missing composition gives -1 for both ends and fails the check below, as does an empty
        // composition whose start equals its end.
        val compositionStart = textFieldValue.composition?.min ?: -1
        val compositionEnd = textFieldValue.composition?.max ?: -1
        if (compositionStart >= 0 && compositionStart < compositionEnd) {
            setComposingText(
                compositionStart,
                textFieldValue.text.subSequence(
                    compositionStart,
                    compositionEnd
                )
            )
            addCharacterBounds(
                startIndex = compositionStart,
                endIndex = compositionEnd,
                offsetMapping = offsetMapping,
                textLayoutResult = textLayoutResult,
                innerTextFieldBounds = innerTextFieldBounds
            )
        }
    }

    // Editor bounds use the decoration box, while every visibility flag in this file is judged
    // against the inner text field bounds.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && includeEditorBounds) {
        Api33Impl.setEditorBoundsInfo(
            this,
            decorationBoxBounds
        )
    }

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE && includeLineBounds) {
        Api35Impl.addVisibleLineBounds(
            this,
            textLayoutResult,
            innerTextFieldBounds
        )
    }

    return build()
}

/**
 * Both edges count as inside; in a rect spanning x 0..10, x = 10 is contained.
 */
internal fun androidx.compose.ui.geometry.Rect.containsInclusive(x: Float, y: Float): Boolean =
    left <= x && x <= right && top <= y && y <= bottom

private fun CursorAnchorInfo.Builder.setInsertionMarker(
    selectionStart: Int,
    offsetMapping: OffsetMapping,
    textLayoutResult: TextLayoutResult,
    innerTextFieldBounds: androidx.compose.ui.geometry.Rect
): CursorAnchorInfo.Builder {
    // A negative start means there is no caret, so no marker is set.
    if (selectionStart < 0) return this

    val transformedOffset = offsetMapping.originalToTransformed(selectionStart)
    val caretRect = textLayoutResult.getCursorRect(transformedOffset)
    // Clamped into the layout width before the visibility tests; for example, width 100 and left
    // 102 gives 100.
    val caretLeft = caretRect.left.coerceIn(0f, textLayoutResult.size.width.toFloat())

    // Only the caret's horizontal position is tested at its top and at its bottom, not its full
    // rectangle.
    val isTopVisible = innerTextFieldBounds.containsInclusive(caretLeft, caretRect.top)
    val isBottomVisible = innerTextFieldBounds.containsInclusive(caretLeft, caretRect.bottom)
    val isRtl = textLayoutResult.getBidiRunDirection(transformedOffset) ==
            ResolvedTextDirection.Rtl

    var visibilityFlag = 0
    // Visible if either end is inside and invisible if either is outside, so a caret partly
    // clipped by the field gets both flags.
    if (isTopVisible || isBottomVisible) {
        visibilityFlag = visibilityFlag or CursorAnchorInfo.FLAG_HAS_VISIBLE_REGION
    }

    if (!isTopVisible || !isBottomVisible) {
        visibilityFlag = visibilityFlag or CursorAnchorInfo.FLAG_HAS_INVISIBLE_REGION
    }

    if (isRtl) {
        visibilityFlag = visibilityFlag or CursorAnchorInfo.FLAG_IS_RTL
    }

    // The caret bottom is passed both as the baseline and as the line bottom.
    setInsertionMarkerLocation(
        caretLeft,
        caretRect.top,
        caretRect.bottom,
        caretRect.bottom,
        visibilityFlag
    )
    return this
}
