/*
 * Reports a charge pass address screen view to analytics, naming the screen after the active
 * payment flow.
 */
package unnamed

import com.pelderio.analytics.core.domain.AnalyticsCategories
import com.pelderio.analytics.core.domain.EventType
import com.pelderio.zepass.ui.feature.payment.PaymentFlow

class ChargePassScreenTracker2(private val analyticsRepository: AnalyticsRepository) {
    fun execute(flow: PaymentFlow?) {
        // A null flow or any other flow type returns early, so nothing is tracked for it.
        val screenName = when (flow) {
            is PaymentFlow.Subscription -> "charge pass | sub | address"
            is PaymentFlow.ActivatePass -> "charge pass | act | address"
            is PaymentFlow.OrderPass -> "charge pass | ord | address"
            else -> return
        }
        // The screen name and the charge pass top category go out together as one screen view
        // event.
        val params =
            mutableMapOf<String, Any?>(
                "screen_name" to screenName,
                "page_top_category" to
                        AnalyticsCategories.CHARGE_PASS.stringValue,
            )
        analyticsRepository.trackEvent(
            AnalyticsEvent(
                eventType = EventType.SCREEN_VIEW,
                map = params,
            ),
        )
    }
}
