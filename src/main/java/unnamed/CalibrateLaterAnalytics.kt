/*
 * Sends one tracking event to the injected tracker each time calibration is put off, filed under
 * the unlock category.
 */
package unnamed

import com.pelderio.analytics.core.domain.AnalyticsCategories
import com.pelderio.analytics.core.domain.EventType

internal class CalibrateLaterAnalytics(private val repository: EventTracker) {

  companion object {
    const val CALIBRATE_EVENT = "calibrate later"
  }

  fun execute() {
    // Only category and action keys are set here, so no label is sent with this event.
    repository.trackEvent(AnalyticsEvent2(
        eventType = EventType.TRACK_EVENT,
        map = mutableMapOf<String, Any?>().apply {
          put("event_category", AnalyticsCategories.UNLOCK.stringValue)
          put("event_action", CALIBRATE_EVENT)
        }
      )
    )
  }
}
