package com.accenture.bradeza.activities.splashscreen

import android.app.Activity
import android.hardware.Sensor
import android.hardware.SensorManager
import app.launch.LauncherProbe
import app.launch.ProvidersRunner
import app.launch.Jobs.waitUntil
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.instabug.bug.invocation.invocationdialog.InstabugDialogActivity
import com.instabug.library.Instabug
import com.lorrovia.sdk.ubform.Lorrovia
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor

/**
 * The feedback SDKs' part of the app's start: the launcher's splash initialises the in-app survey SDK
 * with the app's id, and with the remote flag on builds Instabug with the app's token; on the next screen, shaking
 * the phone brings up Instabug's report prompt (the SDK's own screen).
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
        val app = RuntimeEnvironment.getApplication()
        // the phone's accelerometer (Robolectric's phone has no sensor)
        val sensors = shadowOf(app.getSystemService(SensorManager::class.java))
        val accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER)
        sensors.addSensor(accelerometer)
        LauncherProbe.connectActiveNetwork()
        Robolectric.buildActivity(SplashScreenActivity::class.java).setup()
        val next = LauncherProbe.nextStartedActivity(30)
        assertNotNull("the splash screen started no screen", next)
        assertEquals(app.packageName, Lorrovia.appId)
        assertSame(app, Lorrovia.appContext)
        waitUntil { Instabug.isBuilt() }
        assertEquals("INSTABUG_APP_TOKEN_PLACEHOLDER", Instabug.getAppToken())
        val screen = Robolectric.buildActivity(Class.forName(next!!.component!!.className).asSubclass(Activity::class.java), next).setup().get()
        waitUntil { sensors.listeners.isNotEmpty() }
        // a shake: readings that swing further each time (the SDK compares readings taken 400 ms apart)
        var reading = 0
        waitUntil {
            sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder(accelerometer, floatArrayOf(20f * reading++, 0f, 9.8f)).build())
            shadowOf(screen).peekNextStartedActivity()?.component?.className == InstabugDialogActivity::class.java.name
        }
    }
}
