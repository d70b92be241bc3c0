/*
 * Two analytics use cases for the charge pass offer details screen. Each builds one AnalyticsEvent
 * with fixed keys and hands it to the given EventTracker. The screen view carries a top category
 * and a screen name. The tap event carries a category, action and label. Both use the CHARGE_PASS
 * category's string value.
 */
package unnamed

import com.pelderio.analytics.core.domain.AnalyticsCategories
import com.pelderio.analytics.core.domain.EventType

/** Screen view of a charge pass offer's details. */
class TrackScreenOfferUseCase(private val analyticsRepository: EventTracker) {
    fun execute() {
        analyticsRepository.trackEvent(
            AnalyticsEvent(
                eventType = EventType.SCREEN_VIEW,
                map = mutableMapOf<String, Any?>(
                    "page_top_category" to AnalyticsCategories.CHARGE_PASS.stringValue,
                    "screen_name" to "charge pass | offer details"
                )
            )
        )
    }
}

/** A tap on the price list PDF link of an offer's details. */
class TrackOfferPriceUseCase(private val analyticsRepository: EventTracker) {
    fun execute() {
        analyticsRepository.trackEvent(
            AnalyticsEvent(
                eventType = EventType.TRACK_EVENT,
                map = mutableMapOf<String, Any?>(
                    "event_category" to AnalyticsCategories.CHARGE_PASS.stringValue,
                    "event_action" to "Offer details",
                    "event_label" to "Price list"
                )
            )
        )
    }
}
