package com.accenture.bradeza.features.carpage.ui

import android.content.Intent
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import app.launch.Jobs.waitUntil
import com.dacia.mydacia.one.fr.R
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.pelderio.virtualkey.ui.VirtualKeyStartActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * Declaring oneself the car's key manager, from the car tab's virtual key tile: for a car with the
 * virtual key service and no key roles yet, the tile asks the admin eligibility of the person and car;
 * eligible, it opens the virtual key screens at the activation, whose button leads to the declaration;
 * once confirmed, the admin role is requested for the person and car, and the success screen shows.
 */
class KeyManagerTileTest : CarTab() {
    private lateinit var keys: VirtualKeyStartActivity

    private fun current(): Fragment? =
        keys.supportFragmentManager.findFragmentById(R.id.nav_host)!!.childFragmentManager.primaryNavigationFragment

    /** The clickable view [id] of the screen [screen], once it shows. */
    private fun step(screen: String, id: Int): View {
        var view: View? = null
        waitUntil {
            view = current()?.takeIf { it.javaClass.simpleName == screen }?.view?.findViewById<View>(id)
                ?.takeIf { it.isShown && it.hasOnClickListeners() }
            view != null
        }
        return view!!
    }

    @Test
    fun anEligibleOwnerDeclaresHimselfKeyManager() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("virtual_key" to true))
        vehicles = vehicles("GDC", "590")
        val wired = "/commerce/v1/accounts/account-1/vehicles/$VIN"
        server.put("$wired/virtual-keys-roles", """{"myRoles":[],"otherRoles":[]}""")
        server.put("$wired/virtual-keys", """{"myVirtualKeys":[],"otherVirtualKeys":[]}""")
        server.put("/commerce/v1/persons/p-1/vehicles/$VIN/admin-eligibility", """{"eligible":true}""")
        openCarTab()
        // the tile opens the virtual key screens once the eligibility is known
        var start: Intent? = null
        waitUntil {
            click("car_page_virtual_key_title")
            start = generateSequence { shadowOf(main).nextStartedActivityForResult?.intent }
                .firstOrNull { it.component?.className == VirtualKeyStartActivity::class.java.name }
            start != null
        }
        assertEquals("VK_NOT_ACTIVATED_VHL_CONNECTED" to "VK_ELIGIBLE_TO_BE_ADMIN",
            start!!.getStringExtra("VIRTUAL_KEY_STATE") to start!!.getStringExtra("VIRTUAL_KEY_ROLE"))
        keys = Robolectric.buildActivity(VirtualKeyStartActivity::class.java, start).setup().get()
        step("VkActivationFragment", R.id.btn_activate).performClick()
        step("KeyManagerDeclarationFragment", R.id.btn_yes_im_key_manager).performClick()
        var confirm: View? = null
        waitUntil {
            confirm = current()!!.childFragmentManager.fragments.filterIsInstance<DialogFragment>()
                .firstNotNullOfOrNull { it.view?.findViewById<View>(R.id.btn_confirm_custom_dialog)?.takeIf { b -> b.hasOnClickListeners() } }
            confirm != null
        }
        confirm!!.performClick()
        waitUntil { current()?.javaClass?.simpleName == "KeyManagerDeclarationSuccessFragment" }
        assertTrue(server.requests.contains("GET /commerce/v1/persons/p-1/vehicles/$VIN/admin-eligibility?skipProductUserCheck=true "))
        assertEquals(listOf("POST /commerce/v1/persons/p-1/vehicles/$VIN/admin "), server.requests.filter { it.startsWith("POST /commerce/") })
    }
}
