package com.pelderio.store.ui.feature

import android.view.View
import androidx.annotation.IdRes
import app.launch.Jobs.waitUntil
import com.accenture.bradeza.features.carpage.ui.CarTab
import com.accenture.bradeza.features.myaccount.ui.MyAccountFragment
import com.dacia.mydacia.one.fr.R
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/**
 * The store tab, shown when the remote config allows it: its tiles, each shown as the remote config allows it, open
 * the accessories shop (with the car's VIN), the originals shop and the car's connected-services shop; its charge pass
 * tile leads to the profile tab, where the charge pass tile opens the pass home (MyAccountFragmentTest).
 */
class StoreFragmentTest : CarTab() {
    @Test
    fun theStoreTilesOpenTheShopsAndTheChargePass() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("store_menu_display" to true, "ze_pass" to true,
            "store_accessories_redirect_url" to "https://shop.example/accessories", "store_originals_redirect_url" to "https://shop.example/originals",
            "store_rlink_redirect_url" to "https://shop.example/rlink"))
        vehicles = vehicles("GDC").replace("\"registrationNumber\"", "\"rlinkStore\":true,\"registrationNumber\"")
        openCarTab()
        waitFor("Spring")
        main.findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.nav_store
        waitUntil { (shownTab() as? StoreFragment)?.view != null }
        val tab = shownTab() as StoreFragment
        val store = tab.requireView()
        // the tab shows the current car's shops once the car is there
        val shops = ViewModelProvider(tab, tab.viewModelFactory)[StoreViewModel::class.java]
        waitUntil { shops.currentCarData?.value != null }
        fun opened(@IdRes tile: Int): String? {
            assertTrue(store.findViewById<View>(tile).isShown)
            store.findViewById<View>(tile).performClick()
            return shadowOf(main).nextStartedActivity?.data?.toString()
        }
        assertEquals("https://shop.example/accessories?vin=$VIN", opened(R.id.accessories))
        assertEquals("https://shop.example/originals", opened(R.id.originals))
        assertEquals("https://shop.example/rlink", opened(R.id.services))

        assertTrue(store.findViewById<View>(R.id.mobilize).isShown)
        store.findViewById<View>(R.id.mobilize).performClick()
        waitUntil { (shownTab() as? MyAccountFragment)?.view != null }
    }

    @Test
    fun theServicesTileOpensTheConnectShopWhenNoRLinkShopIsSet() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("store_menu_display" to true,
            "store_connectstore_redirect_url" to "https://shop.example/connect"))
        vehicles = vehicles("GDC").replace("\"registrationNumber\"", "\"rlinkStore\":true,\"easyConnectStore\":true,\"registrationNumber\"")
        openCarTab()
        waitFor("Spring")
        main.findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.nav_store
        waitUntil { (shownTab() as? StoreFragment)?.view?.findViewById<View>(R.id.services)?.isShown == true }
        (shownTab() as StoreFragment).requireView().findViewById<View>(R.id.services).performClick()
        assertEquals("https://shop.example/connect", shadowOf(main).nextStartedActivity?.data?.toString())
    }
}
