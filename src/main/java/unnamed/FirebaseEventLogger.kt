/*
 * Forwards analytics events to Firebase Analytics. Screen views go out under a fixed event name.
 * Tracked events go out under a name built from their category, action and optional label. All
 * other event types are dropped.
 */
package unnamed

import com.google.firebase.analytics.FirebaseAnalytics
import com.pelderio.analytics.core.domain.EventType

class FirebaseEventLogger(
    private val firebaseAnalytics: FirebaseAnalytics
) : AnalyticsLogger {

    companion object {}

    override fun logEvent(event: AnalyticsEvent) {
        when(event.eventType) {
            EventType.SCREEN_VIEW -> {
                firebaseAnalytics.logEvent("screen_view", event.map.toBundle())
            }
            EventType.TRACK_EVENT -> {
                // A missing category or action becomes the text "null" here, because toString is
                // called on a nullable value; a missing label is passed on as null instead.
                val eventName = concatenateUserAction(
                    event.map["event_category"].toString(),
                    event.map["event_action"].toString(),
                    event.map["event_label"]?.toString()
                )
                // An event whose built name fails this check is skipped without any error.
                if (isValidEventName(eventName)) {
                    firebaseAnalytics.logEvent(eventName, event.map.toBundle())
                }
            }
            else -> {
                // Not Logged in Firebase
            }
        }
    }
}
