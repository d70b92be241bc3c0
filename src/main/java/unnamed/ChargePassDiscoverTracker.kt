/*
 * Each execute call sends one track event through the injected AnalyticsRepository, with category
 * CHARGE_PASS, action Discover and label Offers.
 */
package unnamed

import com.pelderio.analytics.core.domain.AnalyticsCategories
import com.pelderio.analytics.core.domain.EventType
import javax.inject.Inject

class ChargePassDiscoverTracker @Inject constructor(
    private val analyticsRepository: AnalyticsRepository
) {

    fun execute() {
        analyticsRepository.trackEvent(
            AnalyticsEvent(
                eventType = EventType.TRACK_EVENT,
                map = mutableMapOf(
                    "event_category" to AnalyticsCategories.CHARGE_PASS.stringValue,
                    "event_action" to "Discover",
                    "event_label" to "Offers"
                )
            )
        )
    }
}
