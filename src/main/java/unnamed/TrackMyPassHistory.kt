/*
 * Each call to execute sends a track event whose category comes from MANAGE_MY_PASS and whose
 * action is History. Unlike TrackMileageConfirm, it sets no label and extends no base class.
 */
package unnamed

import com.pelderio.analytics.core.domain.AnalyticsCategories
import com.pelderio.analytics.core.domain.EventType

class TrackMyPassHistory (private val analyticsRepository: AnalyticsRepository) {

    fun execute() {

        val event = AnalyticsEvent(
            EventType.TRACK_EVENT,
            mutableMapOf(
                "event_category" to AnalyticsCategories.MANAGE_MY_PASS.stringValue,
                "event_action" to "History"
            )
        )

        analyticsRepository.trackEvent(event)
    }

    companion object

}
