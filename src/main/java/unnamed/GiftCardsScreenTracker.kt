/*
 * Records a screen-view analytics event for the gift card management screen, tagged with the gift
 * cards top category.
 */
package unnamed

import com.pelderio.analytics.core.domain.AnalyticsCategories
import com.pelderio.analytics.core.domain.EventType

class GiftCardsScreenTracker(private val analyticsRepository: AnalyticsRepository) {

    fun execute() {
        // Each call builds a new event with its own mutable map and sends it once.
        val analyticsEvent = AnalyticsEvent(
            eventType = EventType.SCREEN_VIEW,
            map = mutableMapOf(
                "screen_name" to "gift cards | manage gift cards",
                "page_top_category" to AnalyticsCategories.GIFT_CARDS.stringValue,
            )
        )
        analyticsRepository.trackEvent(analyticsEvent)
    }
}
