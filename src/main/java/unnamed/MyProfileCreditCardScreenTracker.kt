/*
 * Reports a screen-view analytics event for renaming a credit card in the profile area each time
 * execute is called.
 */
package unnamed

import com.pelderio.analytics.core.domain.AnalyticsCategories
import com.pelderio.analytics.core.domain.EventType

class MyProfileCreditCardScreenTracker(private val analyticsRepository: EventTracker) {
    fun execute() {
        // A new event with the same fixed keys is built on every call.
        val event = AnalyticsEvent(
            eventType = EventType.SCREEN_VIEW,
            map = mutableMapOf(
                "screen_name" to "my profile | rename credit card",
                "page_top_category" to AnalyticsCategories.MY_PROFILE.stringValue
            )
        )

        analyticsRepository.trackEvent(event)
    }
}
