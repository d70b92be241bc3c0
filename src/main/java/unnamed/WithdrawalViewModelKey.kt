package unnamed

import androidx.lifecycle.ViewModel
import com.pelderio.zepass.ui.feature.payment.PaymentFlow
import com.pelderio.zepass.ui.feature.subscriptions.confirmation.State

/**
 * The activation congratulation screen's view model (CongratulationZePassFragmentNew): tracks the
 * screen as the activation flow's success, "charge pass | act | success".
 */
class WithdrawalViewModelKey(private val chargePassAnalyticsTracker: ChargePassAnalyticsTracker) : ViewModel() {
    fun trackScreenCongratulationActivateChargePass() {
        chargePassAnalyticsTracker.execute(PaymentFlow.ActivatePass(), State.SUCCEED, false)
    }
}
