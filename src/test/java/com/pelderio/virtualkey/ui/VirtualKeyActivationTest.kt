package com.pelderio.virtualkey.ui

import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import androidx.fragment.app.Fragment
import app.launch.Jobs
import app.launch.LauncherProbe
import app.launch.ProvidersRunner
import com.dacia.mydacia.one.fr.R
import com.pelderio.personrepo.PersonsDatabase
import com.pelderio.personrepo.PersonsDatabaseFactory
import com.pelderio.personrepo.models.GPerson
import java.util.concurrent.Executors
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows
import org.robolectric.shadows.ShadowApplication
import unnamed.Preferences2
import unnamed.PreferencesManager

/**
 * Virtual key activation, started as the car tab's tile starts it for a key not yet activated on this
 * phone. A class of its own: WorkManager, which fetches the key's token, is started once a JVM.
 * Signed in as the person p-1, whose person the sign-in stored, with the car current.
 */
@RunWith(ProvidersRunner::class)
class VirtualKeyActivationTest {
    private lateinit var activity: VirtualKeyStartActivity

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

    /**
     * Activation of a user's key on this phone (F1): the activation screen's button validates the key
     * shared with him on the wired API (its rid, with this phone's key set signed by its own key); the
     * key's token is then asked of the virtual key cloud in the background and handed to the key
     * service, the success screen shows, and its "calibrate now" opens the calibration screen.
     */
    @Test
    fun aUserActivatesHisKeyAndOpensItsCalibration() {
        val keys = "/commerce/v1/accounts/account-1/vehicles/$VIN/virtual-keys"
        Jobs.servers.put(keys, """{"myVirtualKeys":[{"userLogin":"ana@example.com","rid":"rid-1","rights":"USER","state":"PENDING","vkLabel":"Ana",""" +
            """"startDate":"2026-01-01T00:00:00Z","endDate":"2027-01-01T00:00:00Z"}],"otherVirtualKeys":[]}""")
        Jobs.servers.put("$keys/rid-1/validate", """{"rid":"rid-1"}""")
        // WorkManager runs work only in the app's default process: the host names it as a device does
        val app = RuntimeEnvironment.getApplication()
        app.applicationInfo.processName = app.packageName
        ShadowApplication.setProcessName(app.packageName)
        val prefs = PreferencesManager.getInstance()
        LauncherProbe.connectActiveNetwork()
        Jobs.signIn(prefs)
        val person = GPerson().apply { personId = "p-1"; firstName = "Ana"; lastName = "Popescu" }
        Executors.newSingleThreadExecutor().submit {
            PersonsDatabase.getInstance(app, PersonsDatabaseFactory(prefs as Preferences2)).personDao().savePerson(person)
        }.get()
        prefs.setVin(VIN)
        val intent = Intent(app, VirtualKeyStartActivity::class.java)
            .putExtra("VIRTUAL_KEY_STATE", "VK_NOT_ACTIVATED").putExtra("VIRTUAL_KEY_ROLE", "VK_USER").putExtra("VIRTUAL_KEY_FAQ", false)
        activity = Robolectric.buildActivity(VirtualKeyStartActivity::class.java, intent).setup().get()
        step("VkActivationFragment", R.id.btn_activate).performClick()
        // the device's network is validated, and it tells the app's network callbacks so (Robolectric's keep silent)
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val network = connectivity.getNetworkCapabilities(connectivity.activeNetwork)!!
        Shadows.shadowOf(network).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        Jobs.waitUntil { Shadows.shadowOf(connectivity).networkCallbacks.isNotEmpty() }
        Shadows.shadowOf(connectivity).networkCallbacks.forEach { it.onCapabilitiesChanged(connectivity.activeNetwork!!, network) }
        step("VKActivationSuccessFragment", R.id.btn_calibrate_now).performClick()
        step("VKCalibrationFragment", R.id.btn_calibrate_vk)
        val validate = Jobs.servers.requests.single { it.startsWith("POST $keys/rid-1/validate ") }
        assertTrue(validate, Regex("\\{\"spInfoToken\":\"[\\w-]+\\.[\\w-]+\\.[\\w-]+\"}").matches(validate.substringAfter("validate ")))
        assertTrue(Jobs.servers.requests.toString(), Jobs.servers.requests.any { it.startsWith("GET /vk/tokens/queue-jobs/") })
    }

    private companion object {
        const val VIN = "VF1TESTVIRTKEY001"
    }
}
