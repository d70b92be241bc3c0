package unnamed

import com.pelderio.core.getOrKey

/**
 * Builds the Mobilize failure screen from the catch-all error texts of the wording.
 */
class GetMobilizeFailureResultUseCase(private val wording: Map<String, String>) {

    fun execute(): FailureResultScreenDomain = FailureResultScreenDomain(
        wording.getOrKey(SubscriptionConfirmationMessages.SUBSCRIPTION_ERROR),
        wording.getOrKey(SubscriptionConfirmationMessages.SUBSCRIPTION_ERROR_INFO),
        wording.getOrKey(SubscriptionConfirmationMessages.SUBSCRIPTION_ERROR_CTA)
    )
}
