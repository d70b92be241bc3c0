/*
 * Sends each analytics event to the loggers named in its providers set, after tagging the event
 * with the app country. All logging runs in a coroutine on trackerScope, with Firebase first and
 * then the second logger.
 */
package com.pelderio.analytics.core.data.repository

import com.pelderio.analytics.core.domain.AnalyticsProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.AnalyticsEvent
import unnamed.AnalyticsLogger
import unnamed.AnalyticsRepository

internal class AnalyticsRepositoryImpl(
        private val firebaseAnalyticsDataSource: AnalyticsLogger,
        private val solraRenAnalyticsDataSource: AnalyticsLogger,
        private val trackerScope: CoroutineScope,
        private val appCountry: String
) : AnalyticsRepository {

    override fun trackEvent(event: AnalyticsEvent) {
        // This changes the caller's event object before the launch, overwriting any app_country
        // value already in its map.
        event.map["app_country"] = appCountry

        // trackEvent returns before logging. If the Firebase logger throws, SolraRen is
        // skipped for that event.
        trackerScope.launch {
            if (event.providers.contains(AnalyticsProvider.FIREBASE_ANALYTICS)) {
                firebaseAnalyticsDataSource.logEvent(event)
            }

            // The CONTENT_SQUARE_ANALYTICS provider is routed to the SolraRen logger.
            if (event.providers.contains(AnalyticsProvider.CONTENT_SQUARE_ANALYTICS)) {
                solraRenAnalyticsDataSource.logEvent(event)
            }
        }
    }

}
