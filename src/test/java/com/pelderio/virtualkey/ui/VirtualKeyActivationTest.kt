package com.pelderio.virtualkey.ui

import android.Manifest
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import androidx.fragment.app.Fragment
import androidx.room.Room
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.launch.CarRadio
import app.launch.Jobs
import com.accenture.bradeza.features.carpage.ui.CarTab
import com.dacia.mydacia.one.fr.R
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.pelderio.personrepo.PersonsDatabase
import com.pelderio.personrepo.PersonsDatabaseFactory
import com.pelderio.personrepo.models.GPerson
import fr.pelderio.sop.vk.VirtualKey
import fr.pelderio.sop.vk.internal.database.VirtualKeyDb
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows
import org.robolectric.shadows.ShadowApplication
import unnamed.Preferences2
import unnamed.PreferencesManager

/**
 * The virtual key of a user, from the car tab's virtual key tile, for a key shared with him and not yet
 * activated on this phone; then the phone as the car's key. A class of its own: WorkManager, which
 * fetches the key's token, is started once a JVM. Signed in as the person p-1, whose person the sign-in
 * stored; Bluetooth is on and its permissions granted.
 */
class VirtualKeyActivationTest : CarTab() {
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
     * Activation of a user's key on this phone: the tile opens the activation screen, whose button
     * validates the key shared with him on the wired API (its rid, with this phone's key set signed by its
     * own key); the key's token is then asked of the virtual key cloud in the background and handed to
     * the key service, the success screen shows, and its "calibrate now" opens the calibration screen.
     * Then the phone as the key: back on the car tab, the key service's background scan finds the
     * car (its key module, app.servers.KeyModule, advertises the code of the hour), connects, hands it the
     * key's token, takes its pairing frame and bonds with its PIN; the lock remote of the unlocked car
     * then goes to the car over Bluetooth, and the car's answer shows as the lock remote's new state. Near
     * the car, the tile's key screen opens the calibration, whose button starts the car's calibration; the
     * car tells it done and the calibration's success shows.
     */
    @Test
    fun aUserActivatesHisKeyThenLocksTheCarWithThePhone() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("virtual_key" to true, "lock_status" to true,
            "carpage_subsections_and_tiles_json_config" to """{"sectionIndex":[{"sectionKey":"carpage_section_services","section":""" +
                """[{"tileKey":"car_page_virtual_key_title","tileSubTitle":"car_page_virtual_key_subtitle"}]}]}""",
            "carpage_remotes_json_config" to """[{"remoteKey":"Lock","title":""},{"remoteKey":"Unlock","title":""}]"""))
        vehicles = vehicles("GDC", "590")
        val closed = """"statusDoorDriver":"closed","statusDoorPassenger":"closed","statusDoorRearLeft":"closed",
            "statusDoorRearRight":"closed","statusDoorTailGate":"closed""""
        remotes = """[{"featureId":2021,"status":"unlocked","securityProtocol":["DK","JWT"],$closed},
            {"featureId":973,"status":"ON","securityProtocol":["DK","JWT"]}]"""
        val keys = "/commerce/v1/accounts/account-1/vehicles/$VIN/virtual-keys"
        server.put("$keys-roles", """{"myRoles":["VK_USER"],"otherRoles":[]}""")
        server.put(keys, """{"myVirtualKeys":[{"userLogin":"ana@example.com","rid":"rid-1","rights":"USER","state":"PENDING","vkLabel":"Ana",""" +
            """"startDate":"2026-01-01T00:00:00Z","endDate":"2027-01-01T00:00:00Z"}],"otherVirtualKeys":[]}""")
        // WorkManager runs work only in the app's default process: the host names it as a device does
        val app = RuntimeEnvironment.getApplication()
        app.applicationInfo.processName = app.packageName
        ShadowApplication.setProcessName(app.packageName)
        Shadows.shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        Shadows.shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true)
        val prefs = PreferencesManager.getInstance()
        val person = GPerson().apply { personId = "p-1"; firstName = "Ana"; lastName = "Popescu" }
        Executors.newSingleThreadExecutor().submit {
            PersonsDatabase.getInstance(app, PersonsDatabaseFactory(prefs as Preferences2)).personDao().savePerson(person)
        }.get()
        openCarTab()
        var start: Intent? = null
        Jobs.waitUntil {
            click("car_page_virtual_key_title")
            start = generateSequence { Shadows.shadowOf(main).nextStartedActivityForResult?.intent }
                .firstOrNull { it.component?.className == VirtualKeyStartActivity::class.java.name }
            start != null
        }
        activity = Robolectric.buildActivity(VirtualKeyStartActivity::class.java, start).setup().get()
        step("VkActivationFragment", R.id.btn_activate).performClick()
        // the device's network is validated, and it tells the app's network callbacks so (Robolectric's keep silent)
        val connectivity = app.getSystemService(ConnectivityManager::class.java)
        val network = connectivity.getNetworkCapabilities(connectivity.activeNetwork)!!
        Shadows.shadowOf(network).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED)
        Jobs.waitUntil { Shadows.shadowOf(connectivity).networkCallbacks.isNotEmpty() }
        Shadows.shadowOf(connectivity).networkCallbacks.forEach { it.onCapabilitiesChanged(connectivity.activeNetwork!!, network) }
        step("VKActivationSuccessFragment", R.id.btn_calibrate_now).performClick()
        step("VKCalibrationFragment", R.id.btn_calibrate_vk)
        val validate = server.requests.single { it.startsWith("POST $keys/rid-1/validate ") }
        assertTrue(validate, Regex("\\{\"spInfoToken\":\"[\\w-]+\\.[\\w-]+\\.[\\w-]+\"}").matches(validate.substringAfter("validate ")))
        assertTrue(server.requests.toString(), server.requests.any { it.startsWith("GET /vk/tokens/queue-jobs/") })
        // the key's token lasts a week of its right's year: its renewal is set for a day before the token ends
        Jobs.waitUntil {
            WorkManager.getInstance(app).getWorkInfosByTag("rid:rid-1").get().any {
                it.state == WorkInfo.State.ENQUEUED && Math.abs(it.initialDelayMillis - TimeUnit.DAYS.toMillis(6)) < TimeUnit.HOURS.toMillis(1)
            }
        }
        // back on the car tab, near the car
        activity.finish()
        Shadows.shadowOf(main).receiveResult(start, Activity.RESULT_OK, null)
        val module = server.keyModule("rid-1")!!
        CarRadio(app, module).use {
            click("car_page_remote_unlock_cta")
            // the sheet's key shows active once the phone has found and joined the car
            waitFor("generic_active")
            click("lock_action_label")
            // the car's answer: it is locked, and the lock remote shows it
            waitFor("car_page_remote_lock_cta")
            // near the car, the calibration: the tile opens the user's key, whose calibrate block opens it;
            // its button, on while the car is joined, starts it, and the car tells it done
            var keys: Intent? = null
            Jobs.waitUntil {
                click("car_page_virtual_key_title")
                keys = generateSequence { Shadows.shadowOf(main).nextStartedActivityForResult?.intent }
                    .firstOrNull { it.component?.className == VirtualKeyStartActivity::class.java.name }
                keys != null
            }
            activity = Robolectric.buildActivity(VirtualKeyStartActivity::class.java, keys).setup().get()
            var calibrateBlock: View? = null
            Jobs.waitUntil {
                calibrateBlock = current()?.takeIf { it.javaClass.simpleName == "ManageUserKeyFragment" }?.view?.findViewById<View>(R.id.calibrate_block)
                    ?.findViewById<View>(R.id.button)?.takeIf { it.isShown && it.hasOnClickListeners() }
                calibrateBlock != null
            }
            calibrateBlock!!.performClick()
            val calibrate = step("VKCalibrationFragment", R.id.btn_calibrate_vk)
            Jobs.waitUntil { calibrate.isEnabled }
            calibrate.performClick()
            Jobs.waitUntil { current()?.javaClass?.simpleName == "VKCalibrationSuccessFragment" }
        }
        assertTrue(module.locked())
        assertTrue(server.requests.toString(), server.requests.none { it.contains("/actions/lock-unlock") })
    }

    /** A key stored in the key SDK's database and then updated keeps its row, with the new values. */
    @Test
    fun anUpdatedKeyStaysStoredWithItsNewValues() {
        val db = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), VirtualKeyDb::class.java).allowMainThreadQueries().build()
        fun key(name: String) = VirtualKey(7, 1, name, null, "token", "jti-7", VIN, "rid-1", "USER", 0, 0, 0, null, 0, 0, 0, null, null, null, 0, 0)
        db.virtualKeyDao.insertVirtualKey(key("Ana"))
        db.virtualKeyDao.updateVirtualKey(key("Ana's car"))
        assertEquals("Ana's car", db.virtualKeyDao.getVirtualKeyById(7)?.name)
        db.close()
    }
}
