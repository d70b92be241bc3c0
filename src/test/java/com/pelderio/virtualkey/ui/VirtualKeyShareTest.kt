package com.pelderio.virtualkey.ui

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.launch.Jobs
import com.google.android.material.textfield.TextInputLayout
import com.accenture.bradeza.features.carpage.ui.CarTab
import com.dacia.mydacia.one.fr.R
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.pelderio.myrui.dialog.CustomDialogUiModel
import com.pelderio.personrepo.PersonsDatabase
import com.pelderio.personrepo.PersonsDatabaseFactory
import com.pelderio.personrepo.models.GPerson
import com.pelderio.virtualkey.data.local.VirtualKeyDatabase
import com.pelderio.virtualkey.data.local.VirtualKeyEntity
import java.util.concurrent.Executors
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows
import unnamed.ListenerDialogFragment
import unnamed.VirtualKeyDatabaseBuilder
import unnamed.Preferences2
import unnamed.PreferencesManager

/**
 * Sharing the virtual key and revoking a shared key, from the car tab's virtual key tile
 * (CarPageFragment.navigateToVirtualKey: the intent it starts, with the tile's state and role read from
 * the wired API), for the car's key manager
 * (role VK_ADMIN) whose key was activated on this phone before: the key service stored it for the car.
 * Signed in as the person p-1, whose person the sign-in stored.
 */
class VirtualKeyShareTest : CarTab() {
    private lateinit var activity: VirtualKeyStartActivity
    private val keys = "/commerce/v1/accounts/account-1/vehicles/$VIN/virtual-keys"

    /** Opens the car tab with the virtual key tile, taps it and starts the virtual key screens with the intent it started. */
    private fun start(): Intent {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("virtual_key" to true, "base_url_aem" to "http://localhost:8080",
            "carpage_subsections_and_tiles_json_config" to """{"sectionIndex":[{"sectionKey":"carpage_section_services","section":""" +
                """[{"tileKey":"car_page_virtual_key_title","tileSubTitle":"car_page_virtual_key_subtitle"}]}]}"""))
        vehicles = vehicles("GDC", "590")
        server.put("$keys-roles", """{"myRoles":["VK_ADMIN"],"otherRoles":[]}""")
        val app = RuntimeEnvironment.getApplication()
        val prefs = PreferencesManager.getInstance()
        val person = GPerson().apply { personId = "p-1"; firstName = "Ana"; lastName = "Popescu" }
        Executors.newSingleThreadExecutor().submit {
            PersonsDatabase.getInstance(app, PersonsDatabaseFactory(prefs as Preferences2)).personDao().savePerson(person)
            runBlocking {
                VirtualKeyDatabase.getInstance(app, VirtualKeyDatabaseBuilder()).virtualKeyDao().upsertVirtualKey(VirtualKeyEntity(VIN, "car-1", "rid-1"))
            }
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
        return intent!!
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
     * Sharing a key: the owner's key screen offers a new share; the form filled (names, e-mail,
     * period, conditions) and confirmed sends the share for that person and period, and the success
     * screen shows.
     */
    @Test
    fun theOwnerSharesHisKey() {
        Jobs.servers.put(keys, """{"myVirtualKeys":[{"userLogin":"ana@example.com","rid":"rid-1","rights":"ADMIN","state":"VALID","vkLabel":"Ana",""" +
            """"startDate":"2026-01-01T00:00:00Z","endDate":"2027-01-01T00:00:00Z"}],"otherVirtualKeys":[]}""")
        run {
            start()
            // the first row of the owner's keys: the new share
            var share: View? = null
            Jobs.waitUntil {
                share = current()?.takeIf { it.javaClass.simpleName == "ManageOwnerKeyFragment" }?.view
                    ?.findViewById<ViewGroup>(R.id.all_keys_container)?.takeIf { it.childCount > 0 }?.getChildAt(0)
                share != null
            }
            share!!.performClick()
            val form = step("VKShareFormsFragment", R.id.btn_validate_forms).rootView
            form.findViewById<EditText>(R.id.input_vk_delegated_firstname).setText("Ion")
            form.findViewById<EditText>(R.id.input_vk_delegated_lastname).setText("Pop")
            form.findViewById<EditText>(R.id.input_vk_delegated_email).setText("ion@example.com")
            // the date pickers' choices, written as their listeners write them
            form.findViewById<TextView>(R.id.tv_start_date_value).text = "01/06/2027"
            form.findViewById<TextView>(R.id.tv_end_date_value).text = "30/06/2027"
            form.findViewById<CompoundButton>(R.id.cb_share_vk_conditions).isChecked = true
            step("VKShareFormsFragment", R.id.btn_validate_forms).performClick()
            step("VKShareConfirmationFragment", R.id.btn_share_confirm).performClick()
            Jobs.waitUntil { current()?.javaClass?.simpleName == "VKShareSuccessFragment" }
            val sent = server.requests.filter { it.startsWith("POST /commerce/") }
            assertEquals(1, sent.size)
            assertTrue(sent[0], sent[0].startsWith("POST $keys {\"userLogin\":\"ion@example.com\",\"startDate\":\"2027-06-01T"))
            assertTrue(sent[0], sent[0].contains("\"endDate\":\"2027-06-30T23:59:59.999Z\",\"rights\":\"DRIVE\""))
        }
    }

    /**
     * A mistyped e-mail in the share form: with no e-mail pattern configured, the platform's
     * e-mail pattern flags it.
     */
    @Test
    fun theShareFormFlagsAMistypedEmail() {
        Jobs.servers.put(keys, """{"myVirtualKeys":[{"userLogin":"ana@example.com","rid":"rid-1","rights":"ADMIN","state":"VALID","vkLabel":"Ana",""" +
            """"startDate":"2026-01-01T00:00:00Z","endDate":"2027-01-01T00:00:00Z"}],"otherVirtualKeys":[]}""")
        start()
        var share: View? = null
        Jobs.waitUntil {
            share = current()?.takeIf { it.javaClass.simpleName == "ManageOwnerKeyFragment" }?.view
                ?.findViewById<ViewGroup>(R.id.all_keys_container)?.takeIf { it.childCount > 0 }?.getChildAt(0)
            share != null
        }
        share!!.performClick()
        val form = step("VKShareFormsFragment", R.id.btn_validate_forms).rootView
        form.findViewById<EditText>(R.id.input_vk_delegated_email).setText("ion.example.com")
        Jobs.waitUntil { form.findViewById<TextInputLayout>(R.id.input_layout_email).error != null }
    }

    /**
     * The owner revokes a shared key: the shared key's row on the owner's key screen opens its
     * detail; its deletion, confirmed away from the car, is sent as a pending revoke of that key, and
     * the pending dialog's button leads back to the owner's keys.
     */
    @Test
    fun theOwnerRevokesASharedKey() {
        Jobs.servers.put(keys, """{"myVirtualKeys":[{"userLogin":"ana@example.com","rid":"rid-1","rights":"ADMIN","state":"VALID","vkLabel":"Ana",""" +
            """"startDate":"2026-01-01T00:00:00Z","endDate":"2027-01-01T00:00:00Z"}],"otherVirtualKeys":[{"userLogin":"ion@example.com",""" +
            """"rid":"rid-2","rights":"DRIVE","state":"VALID","vkLabel":"Ion","startDate":"2026-06-01T00:00:00Z","endDate":"2027-06-30T23:59:59Z"}]}""")
        Jobs.servers.put("$keys/rid-2", """{"rid":"rid-2"}""")
        start()
        var row: View? = null
        Jobs.waitUntil {
            row = current()?.takeIf { it.javaClass.simpleName == "ManageOwnerKeyFragment" }?.view
                ?.findViewById<ViewGroup>(R.id.all_keys_container)?.takeIf { it.childCount > 1 }?.getChildAt(1)
            row != null
        }
        row!!.performClick()
        step("SharedKeyDetailFragment", R.id.include_delete_key_block).performClick()
        val host = { activity.supportFragmentManager.findFragmentById(R.id.nav_host)!!.childFragmentManager }
        val (confirm, button) = dialog(host)
        button.performClick()
        dialog(host, confirm).second.performClick()
        Jobs.waitUntil { current()?.javaClass?.simpleName == "ManageOwnerKeyFragment" }
        assertEquals(listOf("DELETE $keys/rid-2?pendingRevoke=true "), Jobs.servers.requests.filter { it.startsWith("DELETE ") })
    }

    /** The owner's key screen opened again once its keys can no longer be read: its info menu leaves the screen as it is. */
    @Test
    fun theInfoMenuBeforeTheKeysAreReadKeepsTheScreen() {
        Jobs.servers.put(keys, """{"myVirtualKeys":[{"userLogin":"ana@example.com","rid":"rid-1","rights":"ADMIN","state":"VALID","vkLabel":"Ana",""" +
            """"startDate":"2026-01-01T00:00:00Z","endDate":"2027-01-01T00:00:00Z"}],"otherVirtualKeys":[]}""")
        val intent = start()
        Jobs.servers.remove(keys)
        activity = Robolectric.buildActivity(VirtualKeyStartActivity::class.java, intent).setup().get()
        Jobs.waitUntil { current()?.javaClass?.simpleName == "ManageOwnerKeyFragment" }
        Shadows.shadowOf(activity).clickMenuItem(R.id.info)
        assertEquals("ManageOwnerKeyFragment", current()?.javaClass?.simpleName)
    }

    /** A confirm dialog that the system restores with its screen, without the listener that showed it, still closes on its button. */
    @Test
    fun aRestoredConfirmDialogClosesOnItsButton() {
        val screen = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        ListenerDialogFragment.show(screen.get().supportFragmentManager, CustomDialogUiModel(0, "Delete?", "", "Yes", "No"),
            object : ListenerDialogFragment.DialogListener { override fun onConfirm() {} })
        screen.recreate()
        val restored = screen.get().supportFragmentManager.fragments.filterIsInstance<DialogFragment>().single()
        restored.requireView().findViewById<View>(R.id.btn_confirm_custom_dialog).performClick()
        Shadows.shadowOf(Looper.getMainLooper()).idle()
        assertTrue(screen.get().supportFragmentManager.fragments.none { it is DialogFragment })
    }
}
