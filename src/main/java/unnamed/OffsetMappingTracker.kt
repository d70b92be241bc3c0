package unnamed

import androidx.compose.ui.text.TextRange
import kotlin.math.max
import kotlin.math.min

/**
 * Records text edit operations and maps offsets between the offset space before those edits
 * (source) and the offset space after them (destination). Because an edit may replace a segment
 * with one of a different length, an offset is mapped to the range of offsets it corresponds to.
 */
internal class OffsetMappingTracker {
    /**
     * Operations stored as 3-tuples: the start offset of the edited segment, the length of the
     * segment before the edit, and the length of the segment after the edit.
     */
    private var operations: IntArray = IntArray(10 * 3)

    /**
     * Current number of valid operations stored in the first slots of [operations].
     */
    private var operationCount: Int = 0

    /**
     * Records that the text between [start] and [end] was replaced by text of length [newLen].
     */
    fun recordEditOperation(start: Int, end: Int, newLen: Int) {
        // start and end may arrive in either order; the segment is normalised to its lower bound
        // and length.
        require(newLen >= 0) { "Expected newLen to be ≥ 0, was $newLen" }
        val oldStart = min(start, end)
        val oldLength = max(start, end) - oldStart
        // Edits of length 0 or 1 whose replacement has the same length shift no offsets, so they
        // are not stored. Equal-length edits of two or more are still kept, because an offset
        // inside them maps to the whole segment.
        if (oldLength < 2 && oldLength == newLen) {
            // Offsets are not affected by this edit.
            return
        }

        val newCount = operationCount + 1
        if (newCount > operations.size / 3) {
            // Capacity at least doubles. For example, with 10 slots full, the 11th edit grows
            // storage to max(22, 20) = 22 operations, which is 66 ints.
            operations = operations.copyOf(newSize = max(newCount * 2, operations.size / 3 * 2) * 3)
        }
        // Operations are kept in the order they were recorded. Each start is in the offset space
        // left by the earlier operations.
        operations[operationCount * 3] = oldStart
        operations[operationCount * 3 + 1] = oldLength
        operations[operationCount * 3 + 2] = newLen
        operationCount = newCount
    }

    /**
     * Maps [offset] from the source offset space to the range it covers in the destination
     * offset space.
     */
    fun mapFromSource(offset: Int): TextRange = mapOffset(offset, fromSource = true)

    /**
     * Maps [offset] from the destination offset space to the range it covers in the source
     * offset space.
     */
    fun mapFromDest(offset: Int): TextRange = mapOffset(offset, fromSource = false)

    /**
     * Maps [offset] through all recorded operations, forwards when [fromSource] is true and
     * backwards otherwise, widening the range so it covers both mapped ends at every step.
     */
    private fun mapOffset(offset: Int, fromSource: Boolean): TextRange {
        val ops = operations

        var currentStart = offset
        var currentEnd = offset
        var currentSegmentIndex = operationCount

        if (currentSegmentIndex < 0) return TextRange(currentStart, currentEnd)

        val startToEnd: Boolean = !fromSource

        // Mapping from the destination walks the operations backwards.
        if (startToEnd) {
            // Destination offsets sit after every edit, so the last recorded operation must be
            // undone first.
            currentSegmentIndex--
            while (-1 < currentSegmentIndex) {
                val opStart = ops[currentSegmentIndex * 3]
                val oldLen = ops[currentSegmentIndex * 3 + 1]
                val newLen = ops[currentSegmentIndex * 3 + 2]

                // Expand range to include both the start and end of the updated range.
                val updatedStartRange = mapStep(currentStart, opStart, oldLen, newLen, fromSource)
                val updatedEndRange = mapStep(currentEnd, opStart, oldLen, newLen, fromSource)

                // Both ends are mapped and the union is kept, so the range only ever widens.
                currentStart = min(updatedStartRange.start, updatedEndRange.start)
                currentEnd = max(updatedStartRange.end, updatedEndRange.end)

                currentSegmentIndex--
            }
        } else {
            // Moving forwards for source.
            for (i in 0 until currentSegmentIndex) {
                val opStart = ops[i * 3]
                val oldLen = ops[i * 3 + 1]
                val newLen = ops[i * 3 + 2]

                // Expand range to include both the start and end of the updated range.
                val updatedStartRange = mapStep(currentStart, opStart, oldLen, newLen, fromSource)
                val updatedEndRange = mapStep(currentEnd, opStart, oldLen, newLen, fromSource)

                currentStart = min(updatedStartRange.start, updatedEndRange.start)
                currentEnd = max(updatedStartRange.end, updatedEndRange.end)
            }
        }
        return TextRange(currentStart, currentEnd)
    }

    /**
     * Maps a single offset through one recorded operation.
     */
    private fun mapStep(
        currentAdjustment: Int,
        opStart: Int,
        oldLen: Int,
        newLen: Int,
        fromSource: Boolean
    ): TextRange {
        // Lengths of the segment in the space being mapped from and the space being mapped to.
        val segmentLen = if (fromSource) oldLen else newLen
        val adjustmentLen = if (fromSource) newLen else oldLen

        // Offsets before the segment are untouched by this operation.
        return if (currentAdjustment < opStart) {
            TextRange(currentAdjustment)
        } else if (currentAdjustment == opStart) {
            // An offset at an insertion point covers all the inserted text. For example, inserting
            // 3 characters at 5 maps offset 5 to 5..8.
            if (segmentLen == 0) {
                TextRange(opStart, opStart + adjustmentLen)
            } else {
                TextRange(opStart)
            }
        } else if (currentAdjustment < opStart + segmentLen) {
            // An offset strictly inside the segment maps to the whole replacement, or collapses to
            // its start if the replacement is empty.
            if (adjustmentLen == 0) {
                TextRange(opStart)
            } else {
                TextRange(opStart, opStart + adjustmentLen)
            }
        } else {
            // Offsets past the segment shift by the length change. For example, replacing 2
            // characters at 4 with 5 characters moves offset 10 to 13.
            TextRange(currentAdjustment - segmentLen + adjustmentLen)
        }
    }
}
