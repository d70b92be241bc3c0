package com.pelderio.common.features.addcar

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import app.launch.Jobs.waitUntil
import com.accenture.bradeza.features.carpage.ui.CarPageFragment
import com.accenture.bradeza.features.carpage.ui.CarTab
import com.accenture.bradeza.features.main.carselection.ui.CarSelectorFragment
import com.dacia.mydacia.one.fr.R
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.pelderio.common.features.addcar.vinsearch.FindVinGuideDialog
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit
import unnamed.PreferencesManager

/**
 * Add a vehicle by VIN, where the app opens it: the car tab of an account with an empty garage goes to the add
 * car screen. The VIN is posted to the account's vehicles on the wired API, the garage comes back from the connected
 * vehicles with the car, which becomes the current car, and the main screen goes back to the car page with the
 * success message.
 */
class AddCarFragmentTest : CarTab() {
    init {
        vehicles = """{"accountId":"account-1","country":"FR","vehicleLinks":[]}"""
    }

    @Test
    fun theVinTypedIsPostedAndTheAddedCarIsShown() {
        val vin = "VF1ADDACAR0000001"
        openCarTab()
        waitFor({ "the empty garage shows ${shownTab()}" }) { shownTab() as? AddCarFragment }
        val field = waitFor({ "no add-car screen" }) { main.findViewById<EditText>(R.id.edt_add_car) }
        val validate = waitFor({ "validate is not set up" }) { main.findViewById<View>(R.id.add_car_button_validate).takeIf { it.hasOnClickListeners() } }
        field.setText(vin)
        validate.performClick()

        waitFor({ "still at ${shownTab()}; requests ${server.requests}" }) { shownTab() as? CarPageFragment }
        waitUntil { viewTexts().contains("add_car_success_popup_subtitle") }
        val posts = server.requests.filter { it.startsWith("POST /commerce/v1/accounts/account-1/vehicles ") }
        assertEquals(1, posts.size)
        assertTrue(posts[0], posts[0].contains(vin))
        assertTrue(posts[0], posts[0].contains("\"country\":\"FR\""))
        assertEquals(vin, PreferencesManager.getInstance().getCurrentVin())
    }

    /**
     * A car the account already has, added again from the car selector's add row: the wired API refuses the link
     * that exists (err.func.wired.account-vehicle-link-already-exists), the add car screen says so
     * (add_car_error_1040043) and the garage keeps its one link.
     */
    @Test
    fun theCarAlreadyAddedIsRefused() {
        val vin = "VF1ADDACAR0000001"
        vehicles = vehicles("GDC").replace(VIN, vin)
        openCarTab()
        // The garage icon answers once the car page has its car's VIN: it is clicked until the selector opens.
        val list = waitFor({ "no car selector in ${shownTab()}" }) {
            (shownTab() as? CarSelectorFragment)?.view?.findViewById<RecyclerView>(R.id.secondary_list)
                ?: null.also { if (shownTab() is CarPageFragment) clickTag("CarPageToolbar.icon") }
        }
        val addRow = waitFor({ "no add row" }) {
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
            list.layout(0, 0, 1080, 1920)
            (0 until list.childCount).map(list::getChildAt).firstOrNull { it.findViewById<View>(R.id.ib_add_more) != null }
        }
        addRow.performClick()
        val field = waitFor({ "no add-car screen in ${shownTab()}" }) { (shownTab() as? AddCarFragment)?.view?.findViewById<EditText>(R.id.edt_add_car) }
        field.setText(vin)
        waitFor({ "validate is not set up" }) { main.findViewById<View>(R.id.add_car_button_validate).takeIf { it.hasOnClickListeners() } }.performClick()

        waitFor({ "the screen shows ${viewTexts()}; requests ${server.requests}" }) { viewTexts().contains("add_car_error_1040043").takeIf { it } }
        assertTrue(shownTab() is AddCarFragment)
        val links = JSONObject(server.get("$ACCOUNT/connected-vehicles")).getJSONArray("vehicleLinks")
        assertEquals(1, links.length())
    }

    /**
     * "Where is my VIN" (shown when remote config's where_find_vin_cta is on) opens the guide from the add car
     * screen through add_car_graph: its title, header and centred text are the guide's wording (keys show: no
     * wording server).
     */
    @Test
    fun whereIsMyVinOpensTheGuide() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf<String, Any>("where_find_vin_cta" to true))
        openCarTab()
        val link = waitFor({ "no where-is-my-VIN link in ${shownTab()}" }) { main.findViewById<TextView>(R.id.where_find_vin)?.takeIf { it.isShown && it.hasOnClickListeners() } }
        assertEquals("vin_guidance_popin_title_text", link.text.toString())
        link.performClick()

        val guide = waitFor({ "the guide is not shown" }) { guideIn(main.supportFragmentManager)?.takeIf { it.view != null && it.dialog?.isShowing == true } }
        assertEquals("vin_guidance_popin_title_text", guide.binding.appBar.toolbar.title.toString())
        assertEquals("vin_guidance_popin_header_text", guide.binding.headerText.text.toString())
        assertEquals("vin_guidance_popin_centered_text", guide.binding.centeredText.text.toString())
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
