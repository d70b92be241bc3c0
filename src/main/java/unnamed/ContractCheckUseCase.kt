package unnamed

import android.app.Activity
import com.pelderio.analytics.domain.TrackEvent
import com.pelderio.core.models.domain.AvailablePairingMethodEnum
import com.pelderio.core.utils.PairingMethodEnum
import javax.inject.Inject

/**
 * The customer-service button of the pairing contract step: it is shown when the country has a
 * customer-service number ("display_call_us_block" for the locale), a tap dials that number, and
 * each tap (a call, or a visit to the store) is tracked for the OTP or activation-code flow.
 */
class ContractCheckUseCase @Inject constructor(
    private val remoteConfig: RemoteConfig,
    private val locale: String,
    private val tracker: AnalyticsTracker
) {

    private val customerServiceNumber: String?
        get() = RemoteConfigHelper.valueWithLocale(remoteConfig, "display_call_us_block", locale)

    val isCustomerServiceBtnVisible: Boolean
        get() = !customerServiceNumber.isNullOrBlank()

    fun callRenaultAssistance(activity: Activity) {
        FileDownloader.callDial(activity, customerServiceNumber)
    }

    /**
     * Whether the user's contract lets this pairing method start: true unless the remote config asks for a contract
     * check for the method (PairingMethodEnum.isContractCheckEnabled), as the car page's contract check reads it.
     */
    fun execute(pairingMethod: AvailablePairingMethodEnum?): Boolean =
        PairingMethodEnum.fromString(pairingMethod?.value)?.isContractCheckEnabled(remoteConfig) != true

    fun setCallCustomerTracking(isCall: Boolean = true, isOtp: Boolean = false) {
        tracker.trackEvent(
            when {
                !isCall -> TrackEvent.ACCESS_THE_STORE
                isOtp -> TrackEvent.CALL_CUSTOMER_SERVICE_OTP
                else -> TrackEvent.CALL_CUSTOMER_SERVICE_ACTIVATION_CODE
            }
        )
    }
}
