/*
 * Save button state: whether a save is in progress, plus a fragment index.
 */
package unnamed

data class SaveButtonUI(
    val isSaveOperationInProgress: Boolean,
    val fragmentIndex: Int
)
