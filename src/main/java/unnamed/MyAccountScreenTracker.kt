package unnamed

import com.pelderio.analytics.core.domain.AnalyticsCategories
import com.pelderio.analytics.core.domain.EventType

@Suppress("ClassName")
class MyAccountScreenTracker(private val analyticsRepository: EventTracker) {

    companion object

    /**
     * Sends one screen-view event under the my-account category. The screen name is sent exactly
     * as written.
     */
    fun execute() {
        val event = AnalyticsEvent(
            eventType = EventType.SCREEN_VIEW,
            map = mutableMapOf<String, Any?>(
                Pair("screen_name", "mobilize | unsubscription"),
                Pair("page_top_category", AnalyticsCategories.MY_ACCOUNT.stringValue)
            )
        )

        analyticsRepository.trackEvent(event)
    }
}
