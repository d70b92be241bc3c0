package unnamed

import com.pelderio.core.getOrKey

/**
 * The texts of the result screen after a Plug and Charge subscription succeeded, beside
 * GetMobilizeFailureResultUseCase's failure texts.
 */
class ResultSuccessDomainUseCase(private val wording: Map<String, String>) {
    fun execute() = FailureResultScreenDomain(
        wording.getOrKey("mobilize_pnc_subscribe_success_title"),
        wording.getOrKey("mobilize_pnc_subscribe_success_info"),
        wording.getOrKey(SubscriptionConfirmationMessages.SUBSCRIPTION_SUCCESS_CTA)
    )
}
