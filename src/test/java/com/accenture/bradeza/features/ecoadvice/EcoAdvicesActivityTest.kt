package com.accenture.bradeza.features.ecoadvice

import android.app.DownloadManager
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.launch.Jobs
import app.launch.Jobs.waitUntil
import com.accenture.bradeza.features.carpage.ui.CarTab
import com.dacia.mydacia.one.fr.R
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * Guides & tips, from the car tab's guides & tips tile (the served car page layout, the country's flag
 * eco_advice): the FAQ page of the car page ("carpage") that the FAQ server sends is listed, with the car model's
 * e-guide from the app's back end, whose PDF goes to the download manager (into the phone's downloads).
 */
class EcoAdvicesActivityTest : CarTab() {
    @Test
    fun theCarPagesFaqIsListed() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf<String, Any>("eco_advice" to true, "dynamic_faq" to true, "base_url_aem" to "http://localhost:8080"))
        val page = "{\"faqCategory\":{\"title\":\"Eco driving\"},\"q1\":{\"title\":\"Eco driving\",\"questionsAnswers\":" +
            "{\"a1\":{\"question\":\"How to save energy?\",\"answer\":\"Drive smoothly.\"}}}}"
        Jobs.servers.put("/bin/dynfaq", page)
        Jobs.servers.put("/myr/api/v1/eguides", """{"pdfUrl":"http://localhost:8080/eguides/bjb.pdf"}""")
        Jobs.servers.let { server ->
            openCarTab()
            click("carpage_ecodrive")
            val activity = Robolectric.buildActivity(EcoAdvicesActivity::class.java, shadowOf(main).nextStartedActivity).setup().get()
            val list = activity.findViewById<RecyclerView>(R.id.advice_list)
            waitUntil { list.visibility == View.VISIBLE && (list.adapter?.itemCount ?: 0) > 0 }
            assertTrue(server.requests.toString(), server.requests.any { it.startsWith("GET /bin/dynfaq?") && it.contains("page=carpage") })
            // the car model's e-guide heads the list: its PDF is handed to the download manager
            waitUntil { list.findViewById<View>(R.id.pdf_link_area)?.isShown == true }
            assertTrue(server.requests.toString(), server.requests.any { it.startsWith("GET /myr/api/v1/eguides?") && it.contains("model=BJB") })
            list.findViewById<View>(R.id.pdf_link_area).performClick()
            val downloads = shadowOf(activity.getSystemService(DownloadManager::class.java))
            assertEquals(1, downloads.requestCount)
            assertEquals("http://localhost:8080/eguides/bjb.pdf", shadowOf(downloads.getRequest(0)).uri.toString())
            // kept in the phone's downloads under the PDF's name
            assertTrue(shadowOf(downloads.getRequest(0)).destination.toString().endsWith("/Download/bjb.pdf"))
        }
    }
}
