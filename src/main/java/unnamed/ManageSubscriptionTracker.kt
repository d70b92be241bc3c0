/*
 * Each execute call builds one screen-view event for the manage-subscription address screen, under
 * the charge-pass manage-subscription category, and sends it through the analytics repository.
 */
package unnamed

import com.pelderio.analytics.core.domain.AnalyticsCategories
import com.pelderio.analytics.core.domain.EventType

class ManageSubscriptionTracker(
    private val analyticsRepository: AnalyticsRepository
) {
    fun execute() {
        val event = AnalyticsEvent(
            eventType = EventType.SCREEN_VIEW,
            map = mutableMapOf(
                "page_top_category" to AnalyticsCategories.CHARGE_PASS_MANAGE_SUBSCRIPTION.stringValue,
                "screen_name" to "manage subscription | address"
            )
        )
        analyticsRepository.trackEvent(event)
    }
}
