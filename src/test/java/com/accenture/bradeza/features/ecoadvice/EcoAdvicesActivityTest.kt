package com.accenture.bradeza.features.ecoadvice

import android.app.DownloadManager
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.launch.LauncherProbe
import app.launch.Jobs
import app.launch.Jobs.waitUntil
import app.launch.ProvidersRunner
import com.dacia.mydacia.one.fr.R
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.pelderio.carrepo.CarsDatabase
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.pelderio.core.models.Car
import com.pelderio.core.models.CarSegment
import unnamed.CarsDatabaseFactory
import unnamed.Preferences2
import unnamed.PreferencesManager
import com.pelderio.core.models.VehicleDetailsOld

/**
 * Guides & tips (I7), opened as the car page's tile opens it (a plain intent): the FAQ page of the car page
 * ("carpage") that the FAQ server sends is listed, with the car model's e-guide from the app's back end, whose PDF
 * goes to the download manager.
 */
@RunWith(ProvidersRunner::class)
class EcoAdvicesActivityTest {
    @Test
    fun theCarPagesFaqIsListed() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf<String, Any>("dynamic_faq" to true, "base_url_aem" to "http://localhost:8080"))
        val prefs = PreferencesManager.getInstance() as Preferences2
        Jobs.signIn(prefs)
        prefs.putString("com.accenture.renault.CURRENT_CAR_VIN", VIN)
        val cars = CarsDatabase.getInstance(RuntimeEnvironment.getApplication(), CarsDatabaseFactory(prefs))
        runBlocking { cars.carDao().insertAll(listOf(Car(vin = VIN, brand = "DACIA", vehicleDetails = VehicleDetailsOld(model = CarSegment(code = "XJK"))))) }
        LauncherProbe.connectActiveNetwork()
        val page = "{\"faqCategory\":{\"title\":\"Eco driving\"},\"q1\":{\"title\":\"Eco driving\",\"questionsAnswers\":" +
            "{\"a1\":{\"question\":\"How to save energy?\",\"answer\":\"Drive smoothly.\"}}}}"
        Jobs.servers.put("/bin/dynfaq", page)
        Jobs.servers.put("/myr/api/v1/eguides", """{"pdfUrl":"http://localhost:8080/eguides/xjk.pdf"}""")
        Jobs.servers.let { server ->
            val activity = Robolectric.buildActivity(EcoAdvicesActivity::class.java,
                Intent(RuntimeEnvironment.getApplication(), EcoAdvicesActivity::class.java)).setup().get()
            val list = activity.findViewById<RecyclerView>(R.id.advice_list)
            waitUntil { list.visibility == View.VISIBLE && (list.adapter?.itemCount ?: 0) > 0 }
            assertTrue(server.requests.toString(), server.requests.any { it.startsWith("GET /bin/dynfaq?") && it.contains("page=carpage") })
            // the car model's e-guide heads the list: its PDF is handed to the download manager
            waitUntil { list.findViewById<View>(R.id.pdf_link_area)?.isShown == true }
            assertTrue(server.requests.toString(), server.requests.any { it.startsWith("GET /myr/api/v1/eguides?") && it.contains("model=XJK") })
            list.findViewById<View>(R.id.pdf_link_area).performClick()
            val downloads = shadowOf(activity.getSystemService(DownloadManager::class.java))
            assertEquals(1, downloads.requestCount)
            assertEquals("http://localhost:8080/eguides/xjk.pdf", shadowOf(downloads.getRequest(0)).uri.toString())
        }
    }

    private companion object {
        const val VIN = "VF1ECOADVICE00001"
    }
}
