package unnamed

import com.pelderio.analytics.core.domain.EventType

/** Tracks a tap on the maintenance calendar's "modify" favourite dealer, as FavoriteDealerAnalytics tracks "add". */
class TrackModifyFavDealerUseCase(private val analyticsRepository: EventTracker, private val remoteConfig: RemoteConfig) {

    fun execute() = trackFavoriteDealerAction(analyticsRepository, remoteConfig, "Modify favorite dealer")
}

/** Tracks a tap on the maintenance calendar's favourite dealer "more details". */
class TrackMoreDetailsFavDealerUseCase(private val analyticsRepository: EventTracker, private val remoteConfig: RemoteConfig) {

    fun execute() = trackFavoriteDealerAction(analyticsRepository, remoteConfig, "More details favorite dealer")
}

private fun trackFavoriteDealerAction(analyticsRepository: EventTracker, remoteConfig: RemoteConfig, action: String) {
    analyticsRepository.trackEvent(AnalyticsEvent(eventType = EventType.TRACK_EVENT, map = mutableMapOf<String, Any?>(
        "event" to "trackEvent", "app_country" to remoteConfig.getString("country"),
        "event_category" to "Maintenance", "event_action" to action)))
}
