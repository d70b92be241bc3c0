/*
 * Records a screen view for the leave-program screen in the EV program section, sending two fixed
 * parameters through the injected tracker.
 */
package unnamed

import com.pelderio.analytics.core.domain.EventType

class LeaveEvProgramAnalytics(private val analyticsRepository: EventTracker) {

    fun execute() {
        // Uses a screen view rather than a track event, which is why the keys are a page category
        // and screen name.
        val eventType = EventType.SCREEN_VIEW
        val paramsMap: MutableMap<String, Any?> = mutableMapOf<String, Any?>()
        with(paramsMap) {
            put("page_top_category", "EV program")
            put("screen_name", "leave program")
        }
        val analyticsEvent = AnalyticsEvent(
            eventType = eventType,
            map = paramsMap)
        analyticsRepository.trackEvent(analyticsEvent)
    }

    companion object

}
