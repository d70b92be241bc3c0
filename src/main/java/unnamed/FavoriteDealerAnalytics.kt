/*
 * Sends a "Maintenance" track event when a dealer is added as favourite. It tags the event with
 * the app country, which is read from remote configuration on every call to execute.
 */
package unnamed

import com.pelderio.analytics.core.domain.EventType

class FavoriteDealerAnalytics(private val analyticsRepository: EventTracker,
                              private val remoteConfig: RemoteConfig) {

    fun execute() {
        val countryCode = remoteConfig.getString("country")
        val typeEvent = EventType.TRACK_EVENT
        val paramsMap: MutableMap<String, Any?> = mutableMapOf<String, Any?>()
        with(paramsMap) {
            put("event", "trackEvent")
            put("app_country", countryCode)
            put("event_category", "Maintenance")
            put("event_action", "Add favorite dealer")
        }
        // No providers argument is given, so this event gets whatever default AnalyticsEvent
        // defines.
        val analyticsEvent = AnalyticsEvent(
            eventType = typeEvent,
            map = paramsMap)
        analyticsRepository.trackEvent(analyticsEvent)
    }

    companion object

}
