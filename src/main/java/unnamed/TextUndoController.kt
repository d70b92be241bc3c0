/*
 * Forwards undo, redo and history clearing to the moa state's textUndoManager, passing the state
 * itself to undo and redo, and reads canUndo and canRedo from the manager on each access.
 */
package unnamed

internal class TextUndoController(private val textFieldState: moa) {
    fun undo() {
        textFieldState.textUndoManager.undo(textFieldState)
    }

    fun redo() {
        textFieldState.textUndoManager.redo(textFieldState)
    }

    fun clearHistory() {
        textFieldState.textUndoManager.clearHistory()
    }

    val canUndo: Boolean
        get() = textFieldState.textUndoManager.canUndo

    val canRedo: Boolean
        get() = textFieldState.textUndoManager.canRedo
}
