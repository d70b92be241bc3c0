/*
 * Sends a screen-view analytics event for a successful pairing screen, tagged with the car page
 * category, to the injected tracker each time execute runs.
 */
package unnamed

import com.pelderio.analytics.core.domain.AnalyticsCategories
import com.pelderio.analytics.core.domain.EventType

class CarPairingScreenTracker(private val analyticsRepository: EventTracker) : TrackedAction() {

    override fun execute() {
        val event = AnalyticsEvent(
            EventType.SCREEN_VIEW,
            mutableMapOf<String, Any?>(
                "screen_name" to "ivc pairing | success",
                "page_top_category" to AnalyticsCategories.CAR_PAGE.stringValue
            )
        )
        analyticsRepository.trackEvent(event)
    }

    companion object
}
