/*
 * Sends one screen-view analytics event for the battery settings screen, filed under the EV
 * program category, through the injected tracker each time execute is called.
 */
package unnamed

import com.pelderio.analytics.core.domain.EventType

class BatterySettingsTracker(private val analyticsRepository: EventTracker) {
    companion object {
        private const val PAGE_MODIFY_BATTERY_SETTINGS = "battery settings"
    }

    fun execute() {
        val analyticsEvent = AnalyticsEvent(
            eventType = EventType.SCREEN_VIEW,
            map = mutableMapOf(
                "page_top_category" to "EV program",
                "screen_name" to PAGE_MODIFY_BATTERY_SETTINGS
            )
        )
        analyticsRepository.trackEvent(analyticsEvent)
    }
}
