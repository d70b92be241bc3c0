/*
 * Sends one screen-view analytics event for the charge-pass payment screen, and the event's screen
 * name depends on which payment flow is in progress.
 */
package unnamed

import com.pelderio.analytics.core.domain.AnalyticsCategories
import com.pelderio.analytics.core.domain.EventType
import com.pelderio.zepass.ui.feature.payment.PaymentFlow

class ChargePassAnalytics(
    private val analyticsRepository: AnalyticsRepository
) {

        fun execute(flow: PaymentFlow?) {
            // Only the OrderPass, Subscription and ActivatePass flows are tracked. A null flow, or
            // any other flow, returns before anything is sent.
            val screenName = when (flow) {
                is PaymentFlow.OrderPass -> "charge pass | ord | payment"

                is PaymentFlow.Subscription -> "charge pass | sub | payment"

                is PaymentFlow.ActivatePass -> "charge pass | act | payment"

                else -> return
            }
            // Each event carries exactly two entries: the flow-specific screen name and the fixed
            // CHARGE_PASS top category.
            analyticsRepository.trackEvent(
                AnalyticsEvent(
                    eventType = EventType.SCREEN_VIEW,
                    map = mutableMapOf(
                        KEY_SCREEN_NAME to screenName,
                        KEY_PAGE_TOP_CATEGORY to AnalyticsCategories.CHARGE_PASS.stringValue,
                    )
                )
            )
        }

    companion object {
        private const val KEY_SCREEN_NAME = "screen_name"
        private const val KEY_PAGE_TOP_CATEGORY = "page_top_category"
    }

}
