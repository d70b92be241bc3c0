package com.pelderio.virtualkey.ui

import android.content.Intent
import android.view.View
import androidx.fragment.app.DialogFragment
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.launch.Jobs
import app.launch.LauncherProbe
import app.launch.ProvidersRunner
import com.dacia.mydacia.one.fr.R
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.pelderio.personrepo.PersonsDatabase
import com.pelderio.personrepo.PersonsDatabaseFactory
import com.pelderio.personrepo.models.GPerson
import java.util.concurrent.Executors
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import unnamed.Preferences2
import unnamed.PreferencesManager

/**
 * Virtual key, started with the intents the car tab's virtual key tile builds
 * (CarPageFragment.navigateToVirtualKey: the tile's state and role).
 * Signed in as the person p-1, whose person the sign-in stored, with the car current.
 */
@RunWith(ProvidersRunner::class)
class VirtualKeyStartActivityTest {
    private val prefs = PreferencesManager.getInstance()
    private lateinit var activity: VirtualKeyStartActivity

    @Before
    fun signIn() {
        LauncherProbe.connectActiveNetwork()
        Jobs.signIn(prefs)
        val person = GPerson().apply { personId = "p-1"; firstName = "Ana"; lastName = "Popescu" }
        Executors.newSingleThreadExecutor().submit {
            PersonsDatabase.getInstance(RuntimeEnvironment.getApplication(), PersonsDatabaseFactory(prefs as Preferences2))
                .personDao().savePerson(person)
        }.get()
        prefs.setVin(VIN)
    }

    @After
    fun forgetCar() {
        prefs.setVin(null)
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(emptyMap())
    }

    private fun start(state: String, role: String) {
        val intent = Intent(RuntimeEnvironment.getApplication(), VirtualKeyStartActivity::class.java)
            .putExtra("VIRTUAL_KEY_STATE", state)
            .putExtra("VIRTUAL_KEY_ROLE", role)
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
     * A user's own key (F3): the tile's intent for an activated user key opens its management; the
     * key is read from the wired API, its deletion confirmed is sent for its right id, and the
     * success dialog's button closes the virtual key screens.
     */
    @Test
    fun aUserDeletesHisOwnKey() {
        val keys = "/commerce/v1/accounts/account-1/vehicles/$VIN/virtual-keys"
        Jobs.servers.put(keys, """{"myVirtualKeys":[{"userLogin":"ana@example.com","rid":"rid-1","rights":"USER","state":"VALID","vkLabel":"Ana",""" +
            """"startDate":"2026-01-01T00:00:00Z","endDate":"2027-01-01T00:00:00Z"}],"otherVirtualKeys":[]}""")
        Jobs.servers.put("$keys/rid-1", """{"rid":"rid-1"}""")
        Jobs.servers.let { server ->
            start("VK_ACTIVATED", "VK_USER")
            step("ManageUserKeyFragment", R.id.delete_key_block).performClick()
            val host = { activity.supportFragmentManager.findFragmentById(R.id.nav_host)!!.childFragmentManager }
            val (confirm, button) = dialog(host)
            button.performClick()
            dialog(host, confirm).second.performClick()
            assertTrue(activity.isFinishing)
            assertEquals(listOf("DELETE $keys/rid-1 "), server.requests.filter { it.startsWith("DELETE ") })
        }
    }

    /**
     * The owner revokes a shared key (F3): the shared key's row on the owner's key screen opens its
     * detail; its deletion, confirmed away from the car, is sent as a pending revoke of that key, and
     * the pending dialog's button leads back to the owner's keys.
     */
    @Test
    fun theOwnerRevokesASharedKey() {
        val keys = "/commerce/v1/accounts/account-1/vehicles/$VIN/virtual-keys"
        Jobs.servers.put(keys, """{"myVirtualKeys":[{"userLogin":"ana@example.com","rid":"rid-1","rights":"ADMIN","state":"VALID","vkLabel":"Ana",""" +
            """"startDate":"2026-01-01T00:00:00Z","endDate":"2027-01-01T00:00:00Z"}],"otherVirtualKeys":[{"userLogin":"ion@example.com",""" +
            """"rid":"rid-2","rights":"DRIVE","state":"VALID","vkLabel":"Ion","startDate":"2026-06-01T00:00:00Z","endDate":"2027-06-30T23:59:59Z"}]}""")
        Jobs.servers.put("$keys/rid-2", """{"rid":"rid-2"}""")
        start("VK_ACTIVATED", "VK_ADMIN")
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

    private companion object {
        const val VIN = "VF1TESTVIRTKEY001"
    }
}
