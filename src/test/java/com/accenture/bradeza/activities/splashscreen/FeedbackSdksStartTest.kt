package com.accenture.bradeza.activities.splashscreen

import app.launch.LauncherProbe
import app.launch.ProvidersRunner
import app.launch.Jobs.waitUntil
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.instabug.library.Instabug
import com.lorrovia.sdk.ubform.Lorrovia
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/**
 * The feedback SDKs' part of the app's start (I9, I10): the launcher's splash initialises the in-app survey SDK
 * with the app's id, and with the remote flag on builds Instabug with the app's token (its invocation by shaking
 * is set on the builder; the served SDK does not show it back).
 */
@RunWith(ProvidersRunner::class)
class FeedbackSdksStartTest {
    @After
    fun resetConfig() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(emptyMap())
    }

    @Test
    fun theStartInitialisesTheSurveysAndInstabugOnShake() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("instabug" to true))
        LauncherProbe.connectActiveNetwork()
        Robolectric.buildActivity(SplashScreenActivity::class.java).setup()
        assertNotNull("the splash screen started no screen", LauncherProbe.nextStartedActivity(30))
        assertEquals(RuntimeEnvironment.getApplication().packageName, Lorrovia.appId)
        waitUntil { Instabug.isBuilt() }
        assertEquals("INSTABUG_APP_TOKEN_PLACEHOLDER", Instabug.getAppToken())
    }
}
