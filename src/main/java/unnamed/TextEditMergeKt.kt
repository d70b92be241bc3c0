/*
 * Turns text edits into undo records and joins consecutive compatible records. recordChanges reads
 * a change set and passes one record to the recorder. merge takes two records in time order and
 * returns a joined record, or null when they must stay separate. Only adjacent inserts and
 * same-direction start or end deletions are joined.
 */
package unnamed

import androidx.compose.foundation.text.input.internal.undo.TextDeleteType
import androidx.compose.foundation.text.input.internal.undo.TextEditType
import androidx.compose.ui.text.substring

private fun isNewLineInsert(change: tpa): Boolean {
    return change.postText == "\n" || change.postText == "\r\n"
}

internal fun merge(first: tpa, second: tpa): tpa? {
    if (!first.canMerge || !second.canMerge) return null

    if (second.timeInMillis < first.timeInMillis) return null
    // The second edit must not come before the first, and the gap between them must stay below
    // SNAPSHOTS_INTERVAL_MILLIS.
    if (second.timeInMillis - first.timeInMillis >= SNAPSHOTS_INTERVAL_MILLIS) return null

    // New line inserts are never merged
    if (isNewLineInsert(first)) return null
    if (isNewLineInsert(second)) return null

    if (first.textEditType != second.textEditType) return null

    // For example, inserting "ab" at 3 and then "c" at 5 (3 + 2) gives one insert of "abc" at 3.
    if (
        first.textEditType == TextEditType.Insert &&
        first.index + first.postText.length == second.index
    ) {
        // The merged record keeps the first record's pre-selection and time and the second
        // record's post-selection, so undo restores the state before both edits.
        return tpa(
            first.index,
            "",
            first.postText + second.postText,
            first.preSelection,
            second.postSelection,
            first.timeInMillis
        )
    }

    if (
        first.textEditType == TextEditType.Delete &&
        first.deletionType == second.deletionType &&
        (first.deletionType == TextDeleteType.Start || first.deletionType == TextDeleteType.End)
    ) {
        // backspace handling
        if (first.index == second.index + second.preText.length) {
            // For example, deleting "c" at 5 and then "b" at 4 (5 == 4 + 1) gives one deletion of
            // "bc" at 4.
            return tpa(
                second.index,
                second.preText + first.preText,
                "",
                first.preSelection,
                second.postSelection,
                first.timeInMillis
            )
        }

        // forward delete handling
        if (first.index == second.index) {
            // For example, two forward deletes at index 5 remove "x" and then "y", which join into
            // "xy" at 5.
            return tpa(
                first.index,
                first.preText + second.preText,
                "",
                first.preSelection,
                second.postSelection,
                first.timeInMillis
            )
        }
    }

    // Inserts that are not adjacent, other deletion types, and deletions that do not touch fall
    // through to here.
    return null
}

/**
 * Compute text editing changes and record them in the undo stack.
 */
internal fun recordChanges(
    recorder: rpa,
    oldValue: una,
    newValue: una,
    changes: tna.a_2,
    canMerge: Boolean = true
) {
    // Several changes at once are recorded as a single whole-text change at index 0
    if (changes.changeCount > 1) {
        // This record is always built with canMerge false, whatever the caller passed, so a bulk
        // change never joins a neighbour.
        recorder.record(
            tpa(
                index = 0,
                preText = oldValue.toString(),
                postText = newValue.toString(),
                preSelection = oldValue.selection,
                postSelection = newValue.selection,
                canMerge = false,
            )
        )
    } else if (changes.changeCount == 1) {
        // Only index 0 is read because exactly one change exists here. A change count of zero
        // records nothing.
        val oldRange = changes.getOriginalRange(0)
        val newRange = changes.getRange(0)

        // if old range collapsed and new range collapsed, only the selection has changed
        val selectionChanged = oldRange.collapsed && newRange.collapsed
        if (!selectionChanged) {
            recorder.record(
                tpa(
                    index = oldRange.min,
                    preText = oldValue.substring(oldRange),
                    postText = newValue.substring(newRange),
                    preSelection = oldValue.selection,
                    postSelection = newValue.selection,
                    canMerge = canMerge,
                )
            )
        }
    }
}
