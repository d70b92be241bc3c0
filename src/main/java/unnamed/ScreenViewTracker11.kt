/*
 * Sends one screen-view analytics event for the charge pass subscription management screen each
 * time execute is called.
 */
package unnamed

import com.pelderio.analytics.core.domain.AnalyticsCategories
import com.pelderio.analytics.core.domain.EventType

class ScreenViewTracker11(private val analyticsRepository: EventTracker) {

    companion object {

        const val SCREEN_NAME = "charge pass | manage subscription"
    }

    fun execute() {
        // The payload pairs the profile category's string value with the fixed screen name.
        analyticsRepository.trackEvent(
            AnalyticsEvent(
                eventType = EventType.SCREEN_VIEW,
                map = mutableMapOf<String, Any?>(
                    "page_top_category" to AnalyticsCategories.CHARGE_PASS_MY_PROFILE.stringValue,
                    "screen_name" to SCREEN_NAME
                )
            )
        )
    }
}
