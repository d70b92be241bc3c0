/*
 * Sends one analytics event for the data sharing validation step, with a fixed category, the
 * action "Data sharing" and the VALIDATE label. The event goes through the inherited tracker and
 * is routed only to Firebase Analytics.
 */
package unnamed

import com.pelderio.analytics.core.domain.AnalyticsCategories
import com.pelderio.analytics.core.domain.AnalyticsProvider
import com.pelderio.analytics.core.domain.EventType
import com.pelderio.analytics.domain.AnalyticsLabel

class DataSharingTrackingTask : TrackedAction() {
    override fun execute() {
        tracker.trackEvent(
            AnalyticsEvent2(
                EventType.TRACK_EVENT,
                mutableMapOf(
                    "event_category" to AnalyticsCategories.IVC_CATEGORY.stringValue,
                    "event_action" to "Data sharing",
                    "event_label" to AnalyticsLabel.VALIDATE.label
                ),
                listOf(AnalyticsProvider.FIREBASE_ANALYTICS)
            )
        )
    }

    companion object
}
