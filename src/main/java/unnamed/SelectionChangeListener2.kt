/*
 * Listener notified with the DealerActivityUiModel that became selected.
 */
package unnamed

interface SelectionChangeListener2 {
    fun onActivitySelectionChanged(selection: DealerActivityUiModel)
}
