package unnamed

import com.pelderio.analytics.core.domain.AnalyticsCategories
import com.pelderio.analytics.core.domain.EventType

/** One track event in the unlock category each time the calibration popup appears. */
class CalibrationPopupWhenAppearTracker(private val repository: EventTracker) {
    fun execute() {
        AnalyticsEvent(
            eventType = EventType.TRACK_EVENT,
            map = mutableMapOf<String, Any?>(
                "event_category" to AnalyticsCategories.UNLOCK.stringValue,
                "event_action" to "calibration popup"
            )
        ).let(repository::trackEvent)
    }
}
