/*
 * Holds the shared state of a multi-screen payment flow for the screens that observe it, and
 * forwards screen-view tracking to injected use cases. Each piece of state sits in a private
 * MutableLiveData exposed read-only, and navigation and redirection values are wrapped in Event2.
 * Three tracking calls read the flow back from paymentFlowLiveData, so setPaymentFlow should have
 * been dispatched before them. Shared flow data and the voucher code are assigned synchronously,
 * while the flow, redirection and navigation are posted.
 */
package unnamed

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.pelderio.zepass.ui.feature.payment.NavigationDirection
import com.pelderio.zepass.ui.feature.payment.PaymentFlow
import com.pelderio.zepass.ui.feature.payment.PaymentFlowData
import com.pelderio.zepass.ui.feature.subscriptions.confirmation.State

/**
 * Payment ViewModel
 */
class PaymentViewModel(
    private val getActivatePassWordingUseCase: ActivateFormUseCase,
    private val validatePassNumberUseCase: ValidatePassNumberUseCase,
    private val trackScreenActivatePassUseCase: TrackActivatePassScreenUseCase,
    private val trackScreenChooseCreditCardUseCase: ChargePassAnalytics,
    private val trackScreenChargePassShippingAddressUseCase: ChargePassScreenTracker2,
    private val trackScreenChargePasseBillingAddressUseCase: TrackChargePassBillingAddressScreenUseCase,
    private val trackScreenSubscriptionSummaryUseCase: ChargePassConfirmationTracker,
    private val trackScreenSubscriptionConfirmationUseCase: ChargePassAnalyticsTracker,
    private val trackOrderStepOneScreenViewUseCase: ChargePassScreenAnalytics,
    private val trackOrderPaymentFlowConfirmationScreenViewUseCase: ChargePassConfirmationScreenTracker
) : ViewModel() {

    /** Payment flow.  */
    private val _paymentFlowLiveData = MutableLiveData<PaymentFlow?>()
    /**
     * Null until the value posted by setPaymentFlow is dispatched; the tracking calls pass
     * whatever is current, null included.
     */
    val paymentFlowLiveData: LiveData<PaymentFlow?>
        get() = _paymentFlowLiveData

    /** Redirection URI.  */
    private val _redirectionUriLiveData = MutableLiveData<Event2<Uri?>>()
    val redirectionUriLiveData: LiveData<Event2<Uri?>>
        get() = _redirectionUriLiveData

    /** Shared flow data.  */
    private val _sharedFlowDataLiveData = MutableLiveData<PaymentFlowData>()
    val sharedFlowDataLiveData: LiveData<PaymentFlowData>
        get() = _sharedFlowDataLiveData

    /**
     * Shared voucher code
     */
    private val _sharedVoucherCode = MutableLiveData<String?>()
    val sharedVoucherCode: LiveData<String?>
        get() = _sharedVoucherCode

    /** Navigation next.  */
    private val _navigateNextLiveData = MutableLiveData<Event2<NavigationDirection>>()
    val navigateNextLiveData: LiveData<Event2<NavigationDirection>>
        get() = _navigateNextLiveData

    fun navigate(direction: NavigationDirection) {
        // Posting works from any thread; several posts made before the main thread runs deliver
        // only the last direction.
        _navigateNextLiveData.postValue(Event2(direction))
    }

    /**
     * @return Shared payment flow.
     */
    val paymentFlowData: PaymentFlowData
        get() = sharedFlowDataLiveData.value ?: PaymentFlowData()

    /**
     * Updates the local instance with the passed one
     */
    fun updatePaymentFlowData(paymentFlowData: PaymentFlowData) {
        // Assigned synchronously, so this must run on the main thread and the paymentFlowData
        // getter returns the new instance at once; before the first call, that getter builds a
        // fresh, unstored PaymentFlowData on every read.
        _sharedFlowDataLiveData.value = paymentFlowData
    }

    /**
     * Sets payment flow.
     *
     *
     * @param flow Payment flow to set.
     */
    fun setPaymentFlow(flow: PaymentFlow) {
        // Posted rather than set, so a tracking call made straight after this may still read the
        // previous flow.
        _paymentFlowLiveData.postValue(flow)
    }

    /**
     * Sets redirection URI.
     *
     *
     * @param redirectionUri Redirection URI.
     */
    fun setRedirectionUri(redirectionUri: Uri?) {
        // A null URI is still posted, wrapped in a new Event2.
        _redirectionUriLiveData.postValue(Event2(redirectionUri))
    }

    /**
     * Sets shared voucher code.
     *
     *
     * @param voucherCode Voucher Code.
     */
    fun updateVoucherCode(voucherCode: String?) {
        // Assigned directly, unlike the flow and redirection setters, so it must be called on the
        // main thread.
        _sharedVoucherCode.value = voucherCode
    }

    /*
     * Activate pass
     */
    val activatePassScreenWording: ActivateFormTexts
        get() = getActivatePassWordingUseCase.execute()

    fun isPassValid(pass: String): ValidationResult {
        // Returns the use case's result unchanged.
        return validatePassNumberUseCase.execute(pass)
    }

    fun trackScreenActivatePass() {
        trackScreenActivatePassUseCase.execute()
    }

    fun trackScreenChooseCreditCard() {
        // Passes the current flow, possibly null, as last dispatched by setPaymentFlow.
        trackScreenChooseCreditCardUseCase.execute(paymentFlowLiveData.value)
    }

    fun trackScreenChargePasseBillingAddress() {
        trackScreenChargePasseBillingAddressUseCase.execute()
    }

    fun trackScreenChargePassShippingAddress() {
        trackScreenChargePassShippingAddressUseCase.execute(paymentFlowLiveData.value)
    }

    fun trackScreenSubscriptionSummary() {
        trackScreenSubscriptionSummaryUseCase.execute()
    }

    fun trackScreenSubscriptionConfirmation(state: State, hasAutoRenew: Boolean) {
        // Forwards the current flow together with the confirmation state and auto-renew flag.
        trackScreenSubscriptionConfirmationUseCase.execute(
            paymentFlowLiveData.value,
            state,
            hasAutoRenew
        )
    }

    fun trackOrderStepOneScreenName() {
        trackOrderStepOneScreenViewUseCase.execute()
    }

    fun trackOrderPaymentFlowConfirmationScreenView() {
        trackOrderPaymentFlowConfirmationScreenViewUseCase.execute()
    }
}
