package com.accenture.bradeza.features.ecoadvice.interactiveguide.presentation

import android.content.Context
import android.os.Environment
import android.webkit.WebView
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import app.launch.Jobs
import app.launch.ProvidersRunner
import com.accenture.bradeza.activities.splashscreen.SplashScreenActivity
import com.accenture.bradeza.features.ecoadvice.interactiveguide.presentation.InteractiveGuideActivityTest.Companion.catalogue
import com.accenture.bradeza.features.ecoadvice.interactiveguide.presentation.InteractiveGuideActivityTest.Companion.openVehicleChoice
import com.dacia.mydacia.one.fr.R
import fr.cynenex.scanmycar.core.ScanMyCarManager
import fr.cynenex.scanmycar.plugin.ScanMyCar
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowStatFs

/**
 * The interactive guide's edition added and its offline content kept up to date. A class of its own: the
 * guide SDK and WorkManager keep the first application of a JVM, whose data folder is where the workers keep files.
 */
@RunWith(ProvidersRunner::class)
class InteractiveGuideContentTest {

    /**
     * A model with one edition is added to the guide SDK's vehicles and selected at once (the SDK's repository, as an
     * earlier start downloaded it, knows the model): the guide screen opens its consultation. Then the guide repository renews the
     * edition's content, and the next start's guide workers fetch the repository's manifest and rules, keep them on
     * disk, and flag the edition for its update.
     */
    @Test
    fun aModelWithOneEditionIsAddedAndTheNextStartKeepsItsRenewedContent() {
        val repository = File(ApplicationProvider.getApplicationContext<Context>().filesDir.parentFile, "manifest/manifest.json")
        repository.parentFile!!.mkdirs()
        repository.writeText(repository("2024-01-01 00:00:00"))
        Jobs.servers.put("/guides/vehicles", catalogue)
        Jobs.servers.let { server ->
            val (host, list) = openVehicleChoice(server)
            val spring = list.findViewHolderForAdapterPosition(1)!!.itemView
            assertEquals("Spring", spring.findViewById<TextView>(R.id.tv_car_name).text.toString())
            spring.performClick()
            Jobs.waitUntil { host.navController.currentDestination?.id == R.id.interactiveGuideFragment }
            val added = ScanMyCar.getInstance().allVehicles.single()
            assertEquals("M2" to "01", added.idModel to added.idEdition)
            // the guide screen opens the SDK's consultation of it: the Cordova web view on the guide web app's start page
            // (the web app itself, the SDK's www assets, is not in the app's source: the page stays empty here)
            Jobs.waitUntil { host.childFragmentManager.fragments.any { it is InteractiveGuideFragment && it.view != null } }
            val consultation = ScanMyCarManager.getInstance().scanMyCarWebView
            assertSame(host.childFragmentManager.fragments.single { it is InteractiveGuideFragment }.view, consultation.parent.parent)
            assertEquals("https://localhost/index.html", shadowOf(consultation.getChildAt(0) as WebView).lastLoadedUrl)

            // the phone's storage has room for the guide's content (Robolectric's starts with no free block)
            ShadowStatFs.registerStats(Environment.getDataDirectory(), 1_000_000, 1_000_000, 1_000_000)
            val renewed = repository("2025-06-01 00:00:00")
            server.put("$REPOSITORY/manifest.json", renewed)
            server.put("$REPOSITORY/lcdv_rules.json", "{}")
            server.put("$REPOSITORY/personalize_rules.json", "{}")
            Robolectric.buildActivity(SplashScreenActivity::class.java).setup()
            Jobs.waitUntil { ScanMyCar.getInstance().allVehicles.single().state == "UPDATE" }
            assertEquals(renewed, repository.readText())
            assertTrue(server.requests.toString(), server.requests.any { it.startsWith("GET $REPOSITORY/lcdv_rules.json") })
        }
    }

    /** The guide repository's manifest: Spring's one edition, whose content is dated [date]. */
    private fun repository(date: String): String {
        val side = """{"date":"$date","src":"spring/01.zip"}"""
        return """{"vehicles":[{"id":"M2","idModelBO":"M2","name":"Spring","image":{"src":"spring.png"},
            "editions":[{"id":"01","name":"2021","dataEdition":{"defaultData":$side,"leftData":$side,"rightData":$side}}]}]}"""
    }

    companion object {
        /** The guide SDK's content repository, as its context names it. */
        const val REPOSITORY = "https://repository.example/prod"
    }
}
