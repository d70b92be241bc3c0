/*
 * Each execute call reports one screen-view event to the EventTracker, tagging the top category
 * "EV program" and the screen name "program deletion".
 */
package unnamed

import com.pelderio.analytics.core.domain.EventType

class ScreenViewTracker12(private val analyticsRepository: EventTracker) {

    fun execute() {
        // A new mutable map is built on every call, so no two events share a parameter map.
        val event = AnalyticsEvent2(
            EventType.SCREEN_VIEW,
            mutableMapOf(
                PAGE_TOP_CATEGORY to PAGE_TOP_CATEGORY_REMOTE,
                SCREEN_NAME to SCREEN_NAME_PROGRAM_DELETION,
            ),
        )
        analyticsRepository.trackEvent(event)
    }

    private companion object {
        const val PAGE_TOP_CATEGORY = "page_top_category"
        const val PAGE_TOP_CATEGORY_REMOTE = "EV program"
        const val SCREEN_NAME = "screen_name"
        const val SCREEN_NAME_PROGRAM_DELETION = "program deletion"
    }
}
