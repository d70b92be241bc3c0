package unnamed

import com.pelderio.analytics.core.domain.EventType

/**
 * This class is responsible for sending analytics screen views
 * for the "EV Program" feature in the app.
 * It uses the `AnalyticsRepository` to track screen view events.
 *
 * @property analyticsRepository Provides methods to track analytics events in the app.
 */
class EvProgramScreenSender(
    private val analyticsRepository: AnalyticsRepository
) {
    fun execute() {
        // Both values are fixed, so every call sends the same screen view. The screen name keeps
        // its pipe-separated form.
        val eventParams = mutableMapOf<String, Any?>(
            PAGE_TOP_CATEGORY to "EV program",
            SCREEN_NAME to "program | vehicle ready | time"
        )

        val analyticsEvent = AnalyticsEvent(
            eventType = EventType.SCREEN_VIEW,
            map = eventParams
        )
        // One screen view is tracked per call. Callers decide when the screen counts as viewed.
        analyticsRepository.trackEvent(analyticsEvent)
    }

    companion object {
        private const val PAGE_TOP_CATEGORY = "page_top_category"
        private const val SCREEN_NAME = "screen_name"
    }
}
