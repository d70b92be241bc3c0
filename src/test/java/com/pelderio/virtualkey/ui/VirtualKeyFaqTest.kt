package com.pelderio.virtualkey.ui

import android.content.Intent
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import app.launch.Jobs
import com.accenture.bradeza.features.carpage.ui.CarTab
import com.dacia.mydacia.one.fr.R
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.pelderio.personrepo.PersonsDatabase
import com.pelderio.personrepo.PersonsDatabaseFactory
import com.pelderio.personrepo.models.GPerson
import java.util.concurrent.Executors
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows
import unnamed.Preferences2
import unnamed.PreferencesManager

/**
 * The virtual key's FAQ and the deletion of one's own key, from the car tab's virtual key tile
 * (CarPageFragment.navigateToVirtualKey: the intent it starts, with the tile's state and role read from
 * the wired API), for a user whose shared key is active. Signed in as the person p-1, whose person the sign-in stored.
 */
class VirtualKeyFaqTest : CarTab() {
    private lateinit var activity: VirtualKeyStartActivity
    private val keys = "/commerce/v1/accounts/account-1/vehicles/$VIN/virtual-keys"

    /** Opens the car tab with the virtual key tile, taps it and starts the virtual key screens with the intent it started. */
    private fun start() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("virtual_key" to true, "base_url_aem" to "http://localhost:8080",
            "carpage_subsections_and_tiles_json_config" to """{"sectionIndex":[{"sectionKey":"carpage_section_services","section":""" +
                """[{"tileKey":"car_page_virtual_key_title","tileSubTitle":"car_page_virtual_key_subtitle"}]}]}"""))
        vehicles = vehicles("GDC", "590")
        server.put("$keys-roles", """{"myRoles":["VK_USER"],"otherRoles":[]}""")
        val app = RuntimeEnvironment.getApplication()
        val prefs = PreferencesManager.getInstance()
        val person = GPerson().apply { personId = "p-1"; firstName = "Ana"; lastName = "Popescu" }
        Executors.newSingleThreadExecutor().submit {
            PersonsDatabase.getInstance(app, PersonsDatabaseFactory(prefs as Preferences2)).personDao().savePerson(person)
        }.get()
        openCarTab()
        var intent: Intent? = null
        Jobs.waitUntil {
            click("car_page_virtual_key_title")
            intent = generateSequence { Shadows.shadowOf(main).nextStartedActivityForResult?.intent }
                .firstOrNull { it.component?.className == VirtualKeyStartActivity::class.java.name }
            intent != null
        }
        activity = Robolectric.buildActivity(VirtualKeyStartActivity::class.java, intent).setup().get()
    }

    private fun current(): Fragment? =
        activity.supportFragmentManager.findFragmentById(R.id.nav_host)!!.childFragmentManager.primaryNavigationFragment

    /** The clickable view [id] of the screen [screen], once it shows. */
    private fun step(screen: String, id: Int): View {
        var view: View? = null
        Jobs.waitUntil {
            view = current()?.takeIf { it.javaClass.simpleName == screen }?.view?.findViewById<View>(id)
                ?.takeIf { it.isShown && it.hasOnClickListeners() }
            view != null
        }
        return view!!
    }

    /** The confirm button of a dialog that [manager] shows, other than [shown]. */
    private fun dialog(manager: () -> FragmentManager, shown: DialogFragment? = null): Pair<DialogFragment, View> {
        var found: Pair<DialogFragment, View>? = null
        Jobs.waitUntil {
            found = manager().fragments.filterIsInstance<DialogFragment>().filter { it !== shown && !it.isRemoving }
                .firstNotNullOfOrNull { d ->
                    d.view?.findViewById<View>(R.id.btn_confirm_custom_dialog)?.takeIf { it.hasOnClickListeners() }?.let { d to it }
                }
            found != null
        }
        return found!!
    }

    /**
     * The digital key FAQ: the information entry of the user's key screen bar opens the FAQ, which
     * shows the virtual key page the FAQ server sends.
     */
    @Test
    fun theKeyScreenOpensTheVirtualKeyFaq() {
        val page = "{\"faqCategory\":{\"title\":\"Key\"},\"q1\":{\"title\":\"Key\",\"questionsAnswers\":" +
            "{\"a1\":{\"question\":\"Can I lend my key?\",\"answer\":\"Share it.\"}}}}"
        server.put(keys, """{"myVirtualKeys":[{"userLogin":"ana@example.com","rid":"rid-1","rights":"USER","state":"VALID","vkLabel":"Ana",""" +
            """"startDate":"2026-01-01T00:00:00Z","endDate":"2027-01-01T00:00:00Z"}],"otherVirtualKeys":[]}""")
        server.put("/bin/dynfaq", page)
        start()
        // the key screen's bar shows its information entry once the key is read
        step("ManageUserKeyFragment", R.id.delete_key_block)
        var info: View? = null
        Jobs.waitUntil {
            info = activity.findViewById<View>(R.id.info)?.takeIf { it.isShown }
            info != null
        }
        info!!.performClick()
        Jobs.waitUntil { current()?.javaClass?.simpleName == "DynamicFAQFragment" && current()?.view != null }
        val list = current()!!.requireView().findViewById<RecyclerView>(R.id.dynamic_faq_list)
        Jobs.waitUntil { list.visibility == View.VISIBLE && (list.adapter?.itemCount ?: 0) > 0 }
        val faq = server.requests.filter { it.startsWith("GET /bin/dynfaq?") }
        assertEquals(1, faq.size)
        assertTrue(faq[0], faq[0].contains("page=virtualkey"))
    }

    /**
     * A user's own key: the tile opens its management for an activated user key; the key is read
     * from the wired API, its deletion confirmed is sent for its right id, and the success dialog's
     * button closes the virtual key screens.
     */
    @Test
    fun aUserDeletesHisOwnKey() {
        server.put(keys, """{"myVirtualKeys":[{"userLogin":"ana@example.com","rid":"rid-1","rights":"USER","state":"VALID","vkLabel":"Ana",""" +
            """"startDate":"2026-01-01T00:00:00Z","endDate":"2027-01-01T00:00:00Z"}],"otherVirtualKeys":[]}""")
        server.put("$keys/rid-1", """{"rid":"rid-1"}""")
        start()
        step("ManageUserKeyFragment", R.id.delete_key_block).performClick()
        val host = { activity.supportFragmentManager.findFragmentById(R.id.nav_host)!!.childFragmentManager }
        val (confirm, button) = dialog(host)
        button.performClick()
        dialog(host, confirm).second.performClick()
        assertTrue(activity.isFinishing)
        assertEquals(listOf("DELETE $keys/rid-1 "), server.requests.filter { it.startsWith("DELETE ") })
    }
}
