package unnamed

import com.pelderio.analytics.core.domain.AnalyticsCategories
import com.pelderio.analytics.core.domain.EventType

/**
 * The charge pass dialog's add credit card click: under the pass management category when the
 * pass's card is modified, under the charge pass activation one otherwise.
 */
class ManageZePassTracker(private val analyticsRepository: EventTracker) {

    fun execute(isModify: Boolean) {
        val category = if (isModify) AnalyticsCategories.MANAGE_MY_PASS else AnalyticsCategories.ACTIVATE_CHARGE_PASS
        val event = AnalyticsEvent(
            EventType.TRACK_EVENT,
            mutableMapOf(
                "event_category" to category.stringValue,
                "event_action" to "add credit card"
            )
        )
        analyticsRepository.trackEvent(event)
    }
}
