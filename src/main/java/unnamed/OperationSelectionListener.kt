package unnamed

import com.bradeza.bookservice.ui.features.operationstep.model.OperationItemUiModel

/**
 * Implementations receive the operation whose selection state has just changed.
 */
interface OperationSelectionListener {

    /**
     * This method is called when the selection of the Operation changes
     */
    fun onOperationSelectionChanged(operation: OperationItemUiModel)
}
