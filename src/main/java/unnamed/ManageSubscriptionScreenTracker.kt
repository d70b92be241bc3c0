/*
 * Sends one screen-view analytics event per execute call, tagged with the manage-subscription top
 * category and the fixed screen name "manage subscription | payment".
 */
package unnamed

import com.pelderio.analytics.core.domain.AnalyticsCategories
import com.pelderio.analytics.core.domain.EventType

class ManageSubscriptionScreenTracker(private val analyticsRepository: EventTracker) {

    fun execute() {
        analyticsRepository.trackEvent(
            AnalyticsEvent(
                eventType = EventType.SCREEN_VIEW,
                map = mutableMapOf(
                    "page_top_category" to AnalyticsCategories.CHARGE_PASS_MANAGE_SUBSCRIPTION.stringValue,
                    "screen_name" to "manage subscription | payment"
                )
            )
        )
    }
}
