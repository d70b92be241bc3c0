/*
 * Applies a recorded TextChange to a text field's buffer, backwards for undo and forwards for
 * redo. Each step clears tracked changes, splices the text, restores the matching selection, and
 * publishes a TextFieldValue built from the buffer.
 */
package unnamed

internal fun undo(state: TextFieldState, change: TextChange) {
    state.mainBuffer.changeTracker.clearChanges()

    // Undo replaces the span that the change inserted; for example, index 3 with preText "a" and
    // postText "abc" replaces 3..6 with "a".
    state.mainBuffer.replace(
        change.index,
        change.index + change.postText.length,
        change.preText
    )

    state.mainBuffer.setSelection(
        change.preSelection.start,
        change.preSelection.end
    )

    val newValue = TextFieldValue(
        state.mainBuffer.toString(),
        state.mainBuffer.selection,
        state.mainBuffer.composition
    )
    state.updateValueAndNotifyListeners(
        old = state.value,
        new = newValue,
        restartImeIfContentChanges = true
    )
}

internal fun redo(state: TextFieldState, change: TextChange) {
    state.mainBuffer.changeTracker.clearChanges()

    // Redo mirrors undo: it replaces the preText span with postText and restores the post-change
    // selection.
    state.mainBuffer.replace(
        change.index,
        change.index + change.preText.length,
        change.postText
    )

    state.mainBuffer.setSelection(
        change.postSelection.start,
        change.postSelection.end
    )

    val newValue = TextFieldValue(
        state.mainBuffer.toString(),
        state.mainBuffer.selection,
        state.mainBuffer.composition
    )
    state.updateValueAndNotifyListeners(
        old = state.value,
        new = newValue,
        restartImeIfContentChanges = true
    )
}
