/*
 * Sends a screen-view analytics event for the charge pass screen with the charge pass top
 * category. getScreenName joins a fixed prefix, a short payment flow code and an outcome word into
 * the screen name.
 */
package unnamed

import com.pelderio.analytics.core.domain.AnalyticsCategories
import com.pelderio.analytics.core.domain.EventType
import com.pelderio.zepass.ui.feature.payment.PaymentFlow
import com.pelderio.zepass.ui.feature.subscriptions.confirmation.State

class ChargePassAnalyticsTracker(private val analyticsRepository: EventTracker) {
    companion object

    fun execute(paymentFlow: PaymentFlow?, state: State, isPWARedirectionFailed: Boolean) {
        val eventData = mutableMapOf<String, Any?>(
            "screen_name" to getScreenName(
                paymentFlow,
                state,
                isPWARedirectionFailed
            ),
            "page_top_category" to AnalyticsCategories.CHARGE_PASS.stringValue,
        )

        val analyticsEvent = AnalyticsEvent(
            eventType = EventType.SCREEN_VIEW,
            map = eventData
        )

        analyticsRepository.trackEvent(analyticsEvent)
    }

    private fun getScreenName(
        paymentFlow: PaymentFlow?,
        state: State,
        isPWARedirectionFailed: Boolean
    ): String {
        // Example: ActivatePass with SUCCEED gives "charge pass | act | success". A null flow
        // leaves the middle segment empty.
        return "charge pass | ${getPaymentFlow(paymentFlow)} | ${getState(state, isPWARedirectionFailed)}"
    }

    private fun getState(state: State, isPWARedirectionFailed: Boolean): String {
        // SUCCEED always wins. Any other state gives "failed" when the redirection flag is set,
        // and "bug" otherwise.
        return when(state) {
            State.SUCCEED -> "success"
            else -> when {
                isPWARedirectionFailed -> "failed"
                else -> "bug"
            }
        }
    }

    /**
     * A null flow, or any flow other than these three, maps to an empty string.
     */
    private fun getPaymentFlow(paymentFlow: PaymentFlow?): String = when(paymentFlow) {
        is PaymentFlow.ActivatePass -> "act"
        is PaymentFlow.OrderPass -> "ord"
        is PaymentFlow.Subscription -> "sub"
        else -> ""
    }
}
