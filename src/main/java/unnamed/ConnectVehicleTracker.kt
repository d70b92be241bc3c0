/*
 * Sends one Firebase-only analytics track event through the injected EventTracker, with the IVC
 * category, the action text "Connect your vehicle" and the START label. Each call to execute
 * builds a new event map under the key names held in the companion object, so calling it twice
 * records two events.
 */
package unnamed

import com.pelderio.analytics.core.domain.AnalyticsCategories
import com.pelderio.analytics.core.domain.AnalyticsProvider
import com.pelderio.analytics.core.domain.EventType
import com.pelderio.analytics.domain.AnalyticsLabel
import javax.inject.Inject

class ConnectVehicleTracker @Inject constructor(private val tracker: EventTracker) {

    fun execute() {
        val analyticsEvent = AnalyticsEvent(
            eventType = EventType.TRACK_EVENT,
            map = mutableMapOf<String, Any?>(
                EVENT_CATEGORY to AnalyticsCategories.IVC_CATEGORY.stringValue,
                EVENT_ACTION to "Connect your vehicle",
                EVENT_LABEL to AnalyticsLabel.START.label
            ),
            providers = listOf(AnalyticsProvider.FIREBASE_ANALYTICS)
        )

        tracker.trackEvent(analyticsEvent)
    }

    companion object {
        private const val EVENT_CATEGORY = "event_category"
        private const val EVENT_ACTION = "event_action"
        private const val EVENT_LABEL = "event_label"
    }
}
