package unnamed

import androidx.lifecycle.ViewModel

/** The contract details dialog's view model: it tracks the dialog's screen. */
class ContractDetailsViewModel(private val contractDetailsScreenTracker: ContractDetailsScreenTracker) : ViewModel() {
    fun trackScreenContractDetails() = contractDetailsScreenTracker.execute()
}
