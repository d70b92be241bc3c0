/*
 * Holds the subscription details screen's wording and forwards each user action to its own
 * analytics use case. setScreenWordingAndVisibilities gets the wording from the use case, replaces
 * its cancel-section flag with the caller's value and publishes the result. Observers of
 * screenWordingLiveData receive nothing until that method has run at least once. Each track method
 * calls execute on exactly one use case with no arguments and keeps no state.
 */
package unnamed

import androidx.lifecycle.LiveData
import unnamed.PendingActivationSubscriptionWordingUseCase as WordingUseCase
import unnamed.ScreenViewTracker11 as TrackSubscriptionDetailsScreenUseCase
import unnamed.TrackManageSubscriptionUseCase as ManageSubscriptionTracker
import unnamed.TrackBillingAddressUseCase as TrackSubscriptionDetailsBillingAddressUseCase
import unnamed.TrackInvoicesUseCase as BillsAnalyticsTracker
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class SubscriptionDetailsViewModel(
    private val wordingUseCase: WordingUseCase,
    private val trackSubscriptionDetailsScreenUseCase: TrackSubscriptionDetailsScreenUseCase,
    private val trackSubscriptionDetailsManageSubscriptionUseCase: ManageSubscriptionTracker,
    private val trackSubscriptionDetailsManagePaymentMethodUseCase: ManagePassAnalyticsTracker,
    private val trackSubscriptionDetailsBillingAddressUseCase: TrackSubscriptionDetailsBillingAddressUseCase,
    private val trackSubscriptionDetailsInvoicesUseCase: BillsAnalyticsTracker,
    private val trackSubscriptionCancelUseCase: RetractationEventTracker,
    private val trackSubscriptionTerminateUseCase: TrackTerminateSubscriptionUseCase
) : ViewModel() {

    /**
     * This mutable holder stays private so that only this view model can publish wording; the view
     * sees it through the read-only property below.
     */
    private val _screenWordingLiveData = MutableLiveData<PendingActivationSubscriptionWording>()

    val screenWordingLiveData: LiveData<PendingActivationSubscriptionWording> = _screenWordingLiveData

    fun setScreenWordingAndVisibilities(showCancelSubscriptionSection: Boolean) {
        // Setting value is a LiveData main-thread write. The copy keeps every wording field from
        // the use case except the cancel-section flag, which always takes the caller's argument.
        _screenWordingLiveData.value = wordingUseCase.execute().copy(showCancelSubscriptionSection = showCancelSubscriptionSection)
    }

    fun trackScreenView() {
        trackSubscriptionDetailsScreenUseCase.execute()
    }

    fun trackManageSubscriptionEvent() {
        trackSubscriptionDetailsManageSubscriptionUseCase.execute()
    }

    fun trackManagePaymentMethodEvent() {
        trackSubscriptionDetailsManagePaymentMethodUseCase.execute()
    }

    fun trackBillingAddressEvent() {
        trackSubscriptionDetailsBillingAddressUseCase.execute()
    }

    fun trackInvoicesEvent() {
        trackSubscriptionDetailsInvoicesUseCase.execute()
    }

    fun trackCancelSubscription() {
        trackSubscriptionCancelUseCase.execute()
    }

    fun trackTerminateSubscription() {
        trackSubscriptionTerminateUseCase.execute()
    }
}
