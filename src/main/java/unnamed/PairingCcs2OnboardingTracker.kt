/*
 * Sends one screen-view analytics event per execute call, pairing the fixed screen name "pairing
 * ccs2 | onboarding" with the pairing top category.
 */
package unnamed

import com.pelderio.analytics.core.domain.AnalyticsCategories
import com.pelderio.analytics.core.domain.EventType

class PairingCcs2OnboardingTracker(private val analyticsRepository: EventTracker) {

    fun execute() {
        analyticsRepository.trackEvent(
            AnalyticsEvent(
                eventType = EventType.SCREEN_VIEW,
                map = mutableMapOf(
                    "screen_name" to "pairing ccs2 | onboarding",
                    "page_top_category" to AnalyticsCategories.PAIRING.stringValue
                )
            )
        )
    }
}
