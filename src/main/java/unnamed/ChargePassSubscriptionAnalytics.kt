/*
 * Records a charge pass screen-view analytics event whose screen name depends on whether the
 * subscription succeeded.
 */
package unnamed

import com.pelderio.analytics.core.domain.AnalyticsCategories
import com.pelderio.analytics.core.domain.EventType

class ChargePassSubscriptionAnalytics(
    private val analyticsRepository: EventTracker
) {

    fun execute(subscriptionSuccess: Boolean) {
        val map = mutableMapOf<String, Any?>().apply {
            put("page_top_category", AnalyticsCategories.CHARGE_PASS_MY_PROFILE.stringValue)
            // For example, execute(false) sends the screen name "charge pass | subscription
            // failed".
            val screenName = if (subscriptionSuccess) "charge pass | subscription success" else "charge pass | subscription failed"
            put("screen_name", screenName)
        }
        val analyticsEvent = AnalyticsEvent2(
            eventType = EventType.SCREEN_VIEW,
            map = map
        )
        // The event is built and tracked again on every call, so calling twice records two screen
        // views.
        analyticsRepository.trackEvent(analyticsEvent)
    }

}
