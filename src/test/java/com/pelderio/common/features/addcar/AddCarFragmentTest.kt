package com.pelderio.common.features.addcar

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import app.launch.Jobs
import app.launch.LauncherProbe
import app.launch.ProvidersRunner
import com.bradeza.bookservice.ui.BookServiceActivity
import com.dacia.mydacia.one.fr.R
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.pelderio.common.features.addcar.vinsearch.FindVinGuideDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit
import unnamed.PreferencesManager

/**
 * Add a vehicle by VIN, from book a service with an empty garage (its add-car button): the VIN is
 * posted to the account's vehicles on the wired API, the garage comes back from the connected
 * vehicles, and the added car is handed to the host.
 */
@RunWith(ProvidersRunner::class)
class AddCarFragmentTest {
    @Test
    fun theVinTypedIsPostedAndTheAddedCarGoesBackToTheHost() {
        LauncherProbe.connectActiveNetwork()
        PreferencesManager.getInstance().putString("WIRED_ACCOUNT_ID", "account-1")
        val vin = "VF1ADDACAR0000001"
        // the account's garage once the car is added
        Jobs.servers.put("/myr/api/v1/accounts/account-1/connected-vehicles", """{"accountId":"account-1","country":"FR","vehicleLinks":[{"brand":"DACIA","vin":"$vin"}]}""")
        val posts = { Jobs.servers.requests.filter { it.startsWith("POST /commerce/v1/accounts/account-1/vehicles ") } }
        run {
            val app = RuntimeEnvironment.getApplication()
            val activity = Robolectric.buildActivity(BookServiceActivity::class.java, Intent(app, BookServiceActivity::class.java)).setup().get()
            waitFor({ "no add-car button" }) { activity.findViewById<View>(R.id.add_car_button)?.takeIf { it.isShown } }.performClick()
            val field = waitFor({ "no add-car screen" }) { activity.findViewById<EditText>(R.id.edt_add_car) }
            val validate = waitFor({ "validate is not set up" }) { activity.findViewById<View>(R.id.add_car_button_validate).takeIf { it.hasOnClickListeners() } }
            field.setText(vin)
            validate.performClick()

            waitFor({ "the host got no car; requests ${Jobs.servers.requests}" }) { shadowOf(activity).resultIntent }
            assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
            assertEquals(vin, shadowOf(activity).resultIntent.getStringExtra("added_car_vin"))
            assertEquals(1, posts().size)
            assertTrue(posts()[0], posts()[0].contains(vin))
        }
    }

    /**
     * "Where is my VIN" (shown when remote config's where_find_vin_cta is on) opens the guide from the add car
     * screen through add_car_graph: its title, header and centred text are the guide's wording (keys show: no
     * wording server).
     */
    @Test
    fun whereIsMyVinOpensTheGuide() {
        LauncherProbe.connectActiveNetwork()
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf<String, Any>("where_find_vin_cta" to true))
        try {
            val app = RuntimeEnvironment.getApplication()
            val activity = Robolectric.buildActivity(BookServiceActivity::class.java, Intent(app, BookServiceActivity::class.java)).setup().get()
            waitFor({ "no add-car button" }) { activity.findViewById<View>(R.id.add_car_button)?.takeIf { it.isShown } }.performClick()
            val link = waitFor({ "no where-is-my-VIN link" }) { activity.findViewById<TextView>(R.id.where_find_vin)?.takeIf { it.isShown && it.hasOnClickListeners() } }
            assertEquals("vin_guidance_popin_title_text", link.text.toString())
            link.performClick()

            val guide = waitFor({ "the guide is not shown" }) { guideIn(activity.supportFragmentManager)?.takeIf { it.view != null && it.dialog?.isShowing == true } }
            assertEquals("vin_guidance_popin_title_text", guide.binding.appBar.toolbar.title.toString())
            assertEquals("vin_guidance_popin_header_text", guide.binding.headerText.text.toString())
            assertEquals("vin_guidance_popin_centered_text", guide.binding.centeredText.text.toString())
        } finally {
            FirebaseRemoteConfig.getInstance().setDefaultsAsync(emptyMap())
        }
    }

    private fun guideIn(manager: FragmentManager): FindVinGuideDialog? =
        manager.fragments.firstNotNullOfOrNull { it as? FindVinGuideDialog ?: guideIn(it.childFragmentManager) }

    /** The first non-null value, the main looper and the app's threads running meanwhile (up to 20 s). */
    private fun <T> waitFor(state: () -> String, value: () -> T?): T {
        repeat(200) {
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS)
            value()?.let { return it }
            Thread.sleep(100)
        }
        throw AssertionError(state())
    }
}
