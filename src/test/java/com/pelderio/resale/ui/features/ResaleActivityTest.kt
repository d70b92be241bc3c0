package com.pelderio.resale.ui.features

import android.app.Activity
import android.app.DownloadManager
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import app.launch.Jobs.waitUntil
import com.accenture.bradeza.features.carpage.ui.CarTab
import com.dacia.mydacia.one.fr.R
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.pelderio.myrui.widget.OneWebView
import com.pelderio.personrepo.PersonsDatabase
import com.pelderio.personrepo.PersonsDatabaseFactory
import com.pelderio.personrepo.models.GPerson
import java.io.File
import java.util.concurrent.Executors
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.BatteryCertificate
import unnamed.Preferences2
import unnamed.PreferencesManager
import unnamed.toUiModel

/**
 * Resale assistance from the car tab's resale tile, for the owner of an electric car: the quotation opens the
 * configured quotation page; the battery certificate's details lead to its purchase (a cart made and filled with the
 * certificate on the wired API) and, once the payment page reports its success, to the certificate's download; the
 * maintenance booklet's details download the booklet into the file the user picks.
 */
class ResaleActivityTest : CarTab() {
    @Test
    fun theResaleTileLeadsToTheQuotationTheCertificateBoughtAndDownloadedAndTheBooklet() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("quotation" to "https://quotation.example/resale",
            "battery_certificate" to "https://payment.example/battery", "battery_certificate_success_url" to "payment.example/success",
            "battery_certificate_home_url" to "payment.example/home", "battery_certificate_error_url" to "payment.example/error",
            "maintenance_booklet" to true))
        server.put("/myr/api/v1/accounts/p-1/vehicles/$VIN/batteries-certificates", """{"eligibilityCheck":true,"existingCertificate":false,
            "vin":"$VIN","products":[{"name":"Battery certificate","description":"Your battery's health",
            "originalPrices":[{"currency":"EUR","price":19.9}],"extendedDescriptions":[{"title":"Certified","description":"State of health"}]}]}""")
        server.put("/commerce/v1/carts", """{"orderGroupUuid":"OG-1"}""")
        server.put("/commerce/v1/rdocs/RD-1", """{"temporaryUrl":"https://docs.example/battery-RD-1.pdf"}""")
        server.put("/myr/api/v1/accounts/account-1/vehicles/$VIN/digital-maintenance-booklet", "%PDF-1.4 booklet")
        openCarTab()
        // the person a sign-in stores, whom the cart names
        val app = RuntimeEnvironment.getApplication()
        val person = GPerson().apply { personId = "p-1"; firstName = "Ana"; lastName = "Popescu" }
        Executors.newSingleThreadExecutor().submit {
            PersonsDatabase.getInstance(app, PersonsDatabaseFactory(PreferencesManager.getInstance() as Preferences2)).personDao().savePerson(person)
        }.get()
        click("carpage_vehicle_quotation")
        val next = shadowOf(main).nextStartedActivity
        assertEquals(ResaleActivity::class.java.name, next.component!!.className)
        val resale = Robolectric.buildActivity(ResaleActivity::class.java, next).setup().get()
        val host = resale.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        fun shown(id: Int) = resale.findViewById<View>(id)?.isShown == true

        // the quotation page, once the certificate's offer shows
        waitUntil { shown(R.id.certificate_button) && resale.findViewById<View>(R.id.certificate_button).hasOnClickListeners() }
        resale.findViewById<View>(R.id.quotation_button).performClick()
        val quotation = shadowOf(resale).nextStartedActivity.dataString!!
        assertTrue(quotation, quotation.startsWith("https://quotation.example/resale"))

        // the certificate bought: a cart, filled with the certificate for the car, then the payment page
        resale.findViewById<View>(R.id.certificate_button).performClick()
        waitUntil { host.navController.currentDestination?.id == R.id.details_Battery_certificate_fragment && shown(R.id.buy_button) }
        resale.findViewById<View>(R.id.buy_button).performClick()
        waitUntil { host.navController.currentDestination?.id == R.id.batteryCertPaymentFragment }
        val cart = server.requests.single { it.startsWith("PUT /commerce/v1/carts/OG-1 ") }
        assertTrue(cart, cart.contains(VIN) && cart.contains("SRV_BATTERY_CERTIFICATE") && cart.contains("Popescu"))
        waitUntil { resale.findViewById<OneWebView>(R.id.ev_battery_cert_wv) != null }
        val page = resale.findViewById<OneWebView>(R.id.ev_battery_cert_wv)
        assertEquals("https://payment.example/battery?orderGroupUuid=OG-1", shadowOf(page).lastLoadedUrl)
        // the payment page reports its success with the certificate's document: back on the resale screen, it downloads
        shadowOf(page).webViewClient.onLoadResource(page, "https://payment.example/success?rDocId=RD-1")
        val downloads = shadowOf(resale.getSystemService(DownloadManager::class.java))
        waitUntil { downloads.requestCount == 1 }
        assertEquals(R.id.resale_fragment, host.navController.currentDestination?.id)
        assertEquals("https://docs.example/battery-RD-1.pdf", shadowOf(downloads.getRequest(0)).uri.toString())

        // the maintenance booklet, written into the file the user picks
        waitUntil { shown(R.id.maintenance_button) }
        resale.findViewById<View>(R.id.maintenance_button).performClick()
        waitUntil { host.navController.currentDestination?.id == R.id.maintenanceBookletDetailsFragment && shown(R.id.button_download) }
        resale.findViewById<View>(R.id.button_download).performClick()
        val pick = shadowOf(resale).nextStartedActivityForResult
        assertEquals(Intent.ACTION_CREATE_DOCUMENT, shadowOf(resale).nextStartedActivity.action)
        val file = File(app.cacheDir, "booklet.pdf")
        shadowOf(resale).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        waitUntil { file.length() > 0 }
        assertEquals("%PDF-1.4 booklet", file.readText())
    }

    /** A certificate offered with no price shows none: the details page hides its price only when there is none. */
    @Test
    fun aCertificateWithNoPriceHasNone() {
        assertNull(BatteryCertificate(currency = "EUR").toUiModel().price)
    }
}
