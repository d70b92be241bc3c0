package com.bradeza.configurator.central.workmanager

import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.launch.LauncherProbe
import app.launch.Jobs
import app.launch.Jobs.waitUntil
import app.launch.ProvidersRunner
import com.accenture.bradeza.activities.splashscreen.SplashScreenActivity
import com.bradeza.configurator.central.providers.WordingProvider
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowApplication
import unnamed.PreferencesManager

/**
 * The texts' refresh in the background: with the texts downloaded before, the app's start
 * hands their update to WordingWorker, which fetches the new texts from the content server; the
 * app then reads them.
 */
@RunWith(ProvidersRunner::class)
class WordingWorkerTest {
    @Test
    fun theStartRefreshesTheTextsInTheBackground() {
        val app = RuntimeEnvironment.getApplication()
        val server = Jobs.servers
        server.put("/bin/apptrad", """{"generic_retry_cta":"Try again"}""")
        PreferencesManager.getInstance().putBoolean("WORDING_DOWNLOADED", true)
        // WorkManager runs work only in the app's default process: the host names it as a device does
        app.applicationInfo.processName = app.packageName
        ShadowApplication.setProcessName(app.packageName)
        LauncherProbe.connectActiveNetwork()
        Robolectric.buildActivity(SplashScreenActivity::class.java).setup()
        waitUntil { WordingProvider.getInstance(app).wording?.get("generic_retry_cta") == "Try again" }
        val fetch = server.requests.first { it.startsWith("GET /bin/apptrad") }
        assertTrue(fetch, fetch.contains("appName=") && fetch.contains("locale="))
        val workManager = WorkManager.getInstance(app)
        waitUntil { workManager.getWorkInfosByTag(WordingWorker::class.java.name).get().singleOrNull()?.state == WorkInfo.State.SUCCEEDED }
    }
}
