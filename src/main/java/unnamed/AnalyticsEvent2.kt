/*
 * One analytics event: its type, a mutable attribute map, and the providers it goes to (Firebase
 * and Content Square by default).
 */
package unnamed

import com.pelderio.analytics.core.domain.AnalyticsProvider
import com.pelderio.analytics.core.domain.EventType

data class AnalyticsEvent(
    val eventType: EventType,
    val map: MutableMap<String, Any?> = mutableMapOf(),
    val providers: List<AnalyticsProvider> = listOf(
        AnalyticsProvider.FIREBASE_ANALYTICS, AnalyticsProvider.CONTENT_SQUARE_ANALYTICS
    ),
)

/** The event trackers also name the event AnalyticsEvent2. */
typealias AnalyticsEvent2 = AnalyticsEvent
