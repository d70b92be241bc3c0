/*
 * Each execute call sends one track event for the charge pass subscription payment confirmation to
 * the analytics repository.
 */
package unnamed

import com.pelderio.analytics.core.domain.AnalyticsCategories
import com.pelderio.analytics.core.domain.EventType

class TrackChargePassUseCase(
    private val analyticsRepository: AnalyticsRepository,
) {

    fun execute() {
        // Only the category comes from an enum constant. The action and label are literals, so
        // every call sends the same payload.
        val event = AnalyticsEvent(
            eventType = EventType.TRACK_EVENT,
            mutableMapOf(
                "event_category" to AnalyticsCategories.CHARGE_PASS.stringValue,
                "event_action" to "Subscription",
                "event_label" to "Paiement confirmation",
            )
        )
        analyticsRepository.trackEvent(event)
    }

    companion object ChargePassAccess
}
