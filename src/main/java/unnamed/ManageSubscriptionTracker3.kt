/*
 * Records one screen-view analytics event for the manage-subscription bills screen, with a fixed
 * top category and screen name as its parameters.
 */
package unnamed

import com.pelderio.analytics.core.domain.AnalyticsCategories
import com.pelderio.analytics.core.domain.EventType

class ManageSubscriptionTracker3(private val analyticsRepository: EventTracker) {
    fun execute() {
        analyticsRepository.trackEvent(
            AnalyticsEvent(
                eventType = EventType.SCREEN_VIEW,
                map = mutableMapOf(
                    PAGE_TOP_CATEGORY to AnalyticsCategories.CHARGE_PASS_MANAGE_SUBSCRIPTION.stringValue,
                    SCREEN_NAME to "manage subscription | bills",
                )
            )
        )
    }

    companion object {
        private const val PAGE_TOP_CATEGORY = "page_top_category"
        private const val SCREEN_NAME = "screen_name"
    }
}
