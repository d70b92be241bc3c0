/*
 * Exposes two analytics calls to the UI: one passes the isModify flag on to the add-card event
 * tracker, the other records the order-charge-pass screen view.
 */
package unnamed

import androidx.lifecycle.ViewModel

class ActivateZePassTrackingViewModel(
    private val trackScreenActivateZePassUseCase: OrderChargePassScreenTracker,
    private val trackEventActivateZePassAddCreditCardUseCase: ManageZePassTracker
) : ViewModel() {

    fun trackEventAddCard(isModify: Boolean) {
        trackEventActivateZePassAddCreditCardUseCase.execute(isModify)
    }

    fun trackScreenActivateZePass() {
        trackScreenActivateZePassUseCase.execute()
    }
}
