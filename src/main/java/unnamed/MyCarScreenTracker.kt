package unnamed

import com.pelderio.analytics.core.domain.AnalyticsCategories
import com.pelderio.analytics.core.domain.EventType

@Suppress("ClassName")
class MyCarScreenTracker(private val analyticsRepository: EventTracker) {

    companion object

    /**
     * Sends one screen-view event under the my-car category. The screen name is sent exactly as
     * written.
     */
    fun execute() {
        val event = AnalyticsEvent(
            eventType = EventType.SCREEN_VIEW,
            map = mutableMapOf(
                Pair("screen_name", "car settings | secure my profile"),
                Pair("page_top_category", AnalyticsCategories.MY_CAR.stringValue)
            )
        )

        analyticsRepository.trackEvent(event)
    }
}
