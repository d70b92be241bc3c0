/*
 * Builds the analytics dependencies: two event loggers, a coroutine scope backed by one background
 * thread, and the app country read from remote config. From these it assembles the repository and
 * a DefaultTracker. The scope and the country are parameters of the last two methods, so both
 * users can share one scope and one country when the same results are passed to each.
 */
package com.pelderio.analytics.core.di

import android.content.Context
import android.os.Process
import com.google.firebase.analytics.FirebaseAnalytics
import com.pelderio.analytics.core.data.repository.AnalyticsRepositoryImpl
import com.pelderio.analytics.data.DefaultTracker
import java.util.concurrent.Executors
import kotlinx.coroutines.CoroutineName
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.asCoroutineDispatcher
import unnamed.AnalyticsLogger
import unnamed.AnalyticsRepository
import unnamed.SolraRenEventLogger
import unnamed.FirebaseAnalyticsLogger
import unnamed.FirebaseEventLogger
import unnamed.NamedThreadFactory
import unnamed.RemoteConfig
import unnamed.Tracker2

class AnalyticsRepositoryModule {

    fun provideFirebaseAnalyticsDataSource(
            firebaseAnalytics: FirebaseAnalytics
    ): AnalyticsLogger =
            FirebaseEventLogger(firebaseAnalytics)

    fun provideSolraRenDataSource(): AnalyticsLogger =
            SolraRenEventLogger()

    fun provideTrackerScope(): CoroutineScope {
        // With a single thread, tracking coroutines run one at a time instead of in parallel. Each
        // call to this method creates its own pool and thread.
        val trackerExecutor = Executors.newFixedThreadPool(1, NamedThreadFactory("TRACKER_THREAD",
                Process.THREAD_PRIORITY_BACKGROUND))
        val dispatcher = trackerExecutor.asCoroutineDispatcher()
        val trackerScope by lazy { CoroutineScope(dispatcher + CoroutineName("defaultTrackerCoroutine")) }
        return trackerScope
    }

    /**
     * If the config returns null, the country falls back to the empty string.
     */
    fun provideAppCountry(remoteConfig: RemoteConfig): String =
            remoteConfig.getString(TRACKER_COUNTRY_NAME) ?: ""

    /**
     * The argument order matters: the Firebase logger goes first and the SolraRen logger second,
     * to match the constructor.
     */
    fun provideAnalyticsRepository(
            firebaseAnalyticsDataSource: FirebaseEventLogger,
            solraRenAnalyticsDataSourceImpl: SolraRenEventLogger,
            trackerScope: CoroutineScope,
            appCountry: String
    ): AnalyticsRepository =
            AnalyticsRepositoryImpl(firebaseAnalyticsDataSource, solraRenAnalyticsDataSourceImpl, trackerScope, appCountry)

    fun provideDefaultTracker(
            context: Context,
            appCountry: String,
            trackerScope: CoroutineScope,
            brand: String,
            appName: String,
            remoteConfig: RemoteConfig
    ): Tracker2 {
        // The tracker gets its own FirebaseAnalyticsLogger, built from the context's
        // FirebaseAnalytics instance, rather than the FirebaseEventLogger from
        // provideFirebaseAnalyticsDataSource.
        val fbDataSource =
                FirebaseAnalyticsLogger(FirebaseAnalytics.getInstance(context))
        return DefaultTracker(appCountry, fbDataSource, trackerScope, brand, appName, remoteConfig)
    }

    companion object {
        /**
         * This is the remote config key that provideAppCountry reads.
         */
        private const val TRACKER_COUNTRY_NAME = "country"
    }
}
