/*
 * Sends one track event holding the car settings category and whether onboarding car settings are
 * enabled.
 */
package unnamed

import com.pelderio.analytics.core.domain.AnalyticsCategories
import com.pelderio.analytics.core.domain.EventType

class ExecuteCarSettingsAnalytics(private val analyticsRepository: EventTracker) {
    fun execute(isOnboardingCarSettingsEnabled: Boolean) {

        // The event action holds the Boolean flag itself rather than a text label.
        val event = AnalyticsEvent(
            eventType = EventType.TRACK_EVENT,
            map = mutableMapOf(
                Pair("event_category", AnalyticsCategories.CAR_SETTINGS.stringValue),
                Pair("event_action", isOnboardingCarSettingsEnabled)
            )
        )

        analyticsRepository.trackEvent(event)
    }
}
