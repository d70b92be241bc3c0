/*
 * Reports a screen-view analytics event for the subscription bills screen. Each call to execute
 * builds a new event tagged with a page category and a fixed screen name, then hands it to the
 * injected repository.
 */
package unnamed

import com.pelderio.analytics.core.domain.AnalyticsCategories
import com.pelderio.analytics.core.domain.EventType

class ManageSubscriptionBillsTracker(
    private val analyticsRepository: AnalyticsRepository,
) {
    fun execute() {
        analyticsRepository.trackEvent(
            AnalyticsEvent(
                eventType = EventType.SCREEN_VIEW,
                map =
                    mutableMapOf<String, Any?>(
                        PAGE_TOP_CATEGORY to AnalyticsCategories.MANAGE_SUBSCRIPTION_BILLS.stringValue,
                        SCREEN_NAME to SCREEN_NAME_VALUE,
                    ),
            ),
        )
    }

    companion object {
        private const val PAGE_TOP_CATEGORY = "page_top_category"
        private const val SCREEN_NAME = "screen_name"
        private const val SCREEN_NAME_VALUE = "manage subscription | bills sent"
    }
}
