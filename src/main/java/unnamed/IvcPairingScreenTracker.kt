/*
 * Reports a screen view for the IVC pairing verifying screen, tagged with the car page top
 * category, through the injected event tracker.
 */
package unnamed

import com.pelderio.analytics.core.domain.AnalyticsCategories
import com.pelderio.analytics.core.domain.EventType

class IvcPairingScreenTracker (private val analyticsRepository: EventTracker) : TrackedAction() {
    /**
     * Each call sends a new event built from a fresh map that holds exactly the screen name and
     * the page top category.
     */
    override fun execute() {
        analyticsRepository.trackEvent(
            AnalyticsEvent(
                eventType = EventType.SCREEN_VIEW,
                map = mutableMapOf(
                    PROPERTY_KEY_SCREEN_NAME to SCREEN_NAME_IVC_PAIRING_VERIFYING,
                    PROPERTY_KEY_PAGE_TOP_CATEGORY to AnalyticsCategories.CAR_PAGE.stringValue
                )
            )
        )
    }

    companion object {
        private const val PROPERTY_KEY_SCREEN_NAME = "screen_name"
        private const val PROPERTY_KEY_PAGE_TOP_CATEGORY = "page_top_category"
        private const val SCREEN_NAME_IVC_PAIRING_VERIFYING = "ivc pairing | verifying"
    }
}
