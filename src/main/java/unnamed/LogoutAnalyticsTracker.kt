/*
 * Each call to execute sends one track event to the analytics repository, filed under the
 * my-profile category with the action text "Log out".
 */
package unnamed

import com.pelderio.analytics.core.domain.EventType
import com.pelderio.analytics.domain.AnalyticsCategory

class LogoutAnalyticsTracker(private val analyticsRepository: AnalyticsRepository) {

    fun execute() {
        val event = AnalyticsEvent(
            eventType = EventType.TRACK_EVENT,
            map = mutableMapOf(
                "event_category" to AnalyticsCategory.MY_PROFILE.stringValue,
                "event_action" to EVENT_ACTION_MY_PROFILE
            )
        )
        analyticsRepository.trackEvent(event)
    }

    companion object {
        const val EVENT_ACTION_MY_PROFILE = "Log out"
    }
}
