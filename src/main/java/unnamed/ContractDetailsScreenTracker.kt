/*
 * Sends a screen-view event for the contract details screen in the my car category.
 */
package unnamed

import com.pelderio.analytics.core.domain.AnalyticsCategories
import com.pelderio.analytics.core.domain.EventType

class ContractDetailsScreenTracker(private val analyticsRepository: EventTracker){

  fun execute() {
    val event = AnalyticsEvent2(
      eventType = EventType.SCREEN_VIEW,
      map = mutableMapOf(
        KEY_SCREEN_NAME to SCREEN_NAME,
        KEY_PAGE_TOP_CATEGORY to AnalyticsCategories.MY_CAR.stringValue
      )
    )
    // No values come from the device or from config, so each call sends an identical event.
    analyticsRepository.trackEvent(event)
  }

  companion object {
    private const val KEY_SCREEN_NAME = "screen_name"
    private const val SCREEN_NAME = "contract details"
    private const val KEY_PAGE_TOP_CATEGORY = "page_top_category"
  }
}
