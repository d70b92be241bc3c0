/*
 * Runs the recall alert end to end through the car tab harness. The served vehicle, the recall
 * notification and the remote config flags are all set before openCarTab, which selects the car
 * and so starts the recall request. The test then polls until MainActivity attaches the banner,
 * taps the banner's action, and checks the details dialog found by its class-name tag.
 */
package com.accenture.bradeza.features.carpage.ui

import android.view.View
import android.widget.TextView
import app.launch.Jobs.waitUntil
import com.accenture.bradeza.features.main.ots.presentation.OtsDetailsDialogFragment
import com.dacia.mydacia.one.fr.R
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowLooper

/**
 * The recall (OTS) alert: once the current car is selected, MainActivity asks for its recall
 * notifications and shows the red alert banner; the banner's action opens the alert's details.
 */
class OtsAlertTest : CarTab() {
    @Test
    fun aRecallOfTheCurrentCarShowsItsBannerAndDetails() {
        // Splices a delivery date into the served vehicle JSON by inserting it just ahead of the
        // registrationNumber key, so the new field lands inside the same object without parsing.
        vehicles = vehicles("GDC").replace("\"registrationNumber\"", "\"deliveryDate\":\"2020-01-01\",\"registrationNumber\"")
        server.put("/commerce/v1/accounts/account-1/vehicles/$VIN/recall-notifications",
            """[{"vin":"$VIN","otsId":"OTS-1","techNoteId":"TN-1","description":"Brake hose check","level":{"code":"R"},"title":"Recall"}]""")
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("unique_ots" to true, "ots_description" to true))
        openCarTab()
        // The banner counts as shown only once its parent is the root layout, so a banner that has
        // been built but not yet attached keeps the wait going.
        waitUntil { main.alertBanner?.parent == main.rootLayout }
        main.alertBanner!!.binding.actionButton.performClick()
        waitUntil {
            // Idles the main looper on every poll so that the fragment transaction started by the
            // click commits before findFragmentByTag looks for the dialog.
            ShadowLooper.idleMainLooper()
            main.supportFragmentManager.findFragmentByTag(OtsDetailsDialogFragment::class.java.name) != null
        }
        val details = main.supportFragmentManager.findFragmentByTag(OtsDetailsDialogFragment::class.java.name)!!.requireView()
        assertEquals(View.VISIBLE, details.visibility)
        // No wording is loaded here, so the title is compared with its wording key rather than a
        // translated text.
        assertEquals("ots_r_page_title", details.findViewById<TextView>(R.id.tv_page_title).text.toString())
        assertTrue(details.findViewById<TextView>(R.id.tv_ots_alert_description).text.contains("Brake hose check"))
    }
}
