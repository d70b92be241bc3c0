package com.pelderio.analytics.data

import android.os.Build
import android.os.Bundle
import app.launch.ProvidersRunner
import com.bradeza.configurator.central.remoteconfig.RemoteConfigCustomGroupHandler
import com.pelderio.analytics.core.di.AnalyticsRepositoryModule
import com.pelderio.core.parsers.MoshiInit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RuntimeEnvironment
import unnamed.ContextProvider
import unnamed.FirebaseConfigSourceFactory
import unnamed.JsonConverter

/** The app's tracker, as its module builds it: each event carries the app's fields, each under its own key. */
@RunWith(ProvidersRunner::class)
class DefaultTrackerTest {
    @Test
    fun aScreenViewKeepsTheBrandBesideTheOsVersion() {
        val source = FirebaseConfigSourceFactory.create()
        val remoteConfig = ContextProvider(source, RemoteConfigCustomGroupHandler(source, ""), JsonConverter(MoshiInit.moshi))
        val tracker = AnalyticsRepositoryModule().provideDefaultTracker(RuntimeEnvironment.getApplication(), "fr",
            CoroutineScope(Dispatchers.Unconfined), "dacia", "app", remoteConfig)
        // the tracker fills the caller's bundle with the fields it logs
        val params = Bundle()
        tracker.screenView("home", "home", null, null, false, params)
        assertEquals("dacia", params.getString("brand"))
        assertEquals(Build.VERSION.RELEASE, params.getString("os_version"))
    }
}
