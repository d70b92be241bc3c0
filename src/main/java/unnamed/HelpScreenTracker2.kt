package unnamed

import com.pelderio.analytics.core.domain.AnalyticsCategories
import com.pelderio.analytics.core.domain.EventType

class HelpScreenTracker2(private val analyticsRepository: EventTracker) {

    fun execute() {
        // A new mutable map is built on each call. The screen_name text is sent exactly as
        // written.
        val event = AnalyticsEvent2(
            EventType.SCREEN_VIEW,
            mutableMapOf(
                PairFactory2.to("screen_name", "my dealer | details"),
                PairFactory2.to(
                    "page_top_category",
                    AnalyticsCategories.HELP.stringValue
                )
            )
        )
        analyticsRepository.trackEvent(event)
    }
}
