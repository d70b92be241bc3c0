/*
 * Reports a screen view of the charge pass history charge details page: each execute call builds a
 * new AnalyticsEvent with a screen name and top category and hands it to the injected
 * EventTracker.
 */
package unnamed

import com.pelderio.analytics.core.domain.AnalyticsCategories
import com.pelderio.analytics.core.domain.EventType

/**
 * Tracker for charge pass history details page.
 */
public class ChargePassHistoryTracker(private val analyticsRepository: EventTracker) {
  public fun execute() {
    analyticsRepository.trackEvent(
      analyticsEvent = AnalyticsEvent(
        eventType = EventType.SCREEN_VIEW,
        map = mutableMapOf(
          "screen_name" to "charge pass history | charge details",
          "page_top_category" to AnalyticsCategories.ZE_PASS.stringValue,
        ),
      ),
    )
  }

  public companion object
}
