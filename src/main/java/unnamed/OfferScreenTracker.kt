/*
 * Sends a screen-view event for an offer page under the my-car category.
 */
package unnamed

import com.pelderio.analytics.core.domain.AnalyticsCategories
import com.pelderio.analytics.core.domain.EventType

class OfferScreenTracker constructor(
    private val analyticsRepository: EventTracker

) {
    companion object {
        private const val PAGE_TOP_CATEGORY = "page_top_category"
        private const val SCREEN_NAME = "screen_name"
    }

    fun execute(offerName: String) {
        // The screen name keeps a fixed prefix, so offerName Premium yields offers | Premium, and
        // an empty name still leaves the prefix.
        val event = AnalyticsEvent(
            eventType = EventType.SCREEN_VIEW,
            map = mutableMapOf(
                PAGE_TOP_CATEGORY to AnalyticsCategories.MY_CAR.stringValue,
                SCREEN_NAME to "offers | $offerName"
            )
        )

        analyticsRepository.trackEvent(event)
    }

}
