package com.pelderio.maps.ui.features.maphome

import androidx.lifecycle.ViewModelProvider
import app.launch.Jobs.waitUntil
import com.accenture.bradeza.features.carpage.ui.CarTab
import com.dacia.mydacia.one.fr.R
import com.google.android.material.bottomnavigation.BottomNavigationView

/**
 * A job test of the map tab as the app opens it: MainActivity's car tab with the current car, then
 * the bottom navigation's map tab. The map itself is Google's renderer, which draws nothing here:
 * what the map hands the tab (a visible area, a picked marker) goes through its view model.
 */
abstract class MapTab : CarTab() {
    protected lateinit var map: MapsFragment
    internal lateinit var maps: MapsViewModel

    protected fun openMapTab() {
        openCarTab()
        waitFor("Spring")
        main.findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.map_navigation
        waitUntil { (shownTab() as? MapsFragment)?.view != null }
        map = shownTab() as MapsFragment
        maps = ViewModelProvider(main, map.viewModelFactory)[MapsViewModel::class.java]
        waitUntil { maps.carMapUi.value?.data?.vin == VIN }
    }

    /** The sheet the map's bottom sheet shows under [tag], once its view is made. */
    protected fun sheet(tag: String) = map.childFragmentManager.findFragmentByTag(tag)?.takeIf { it.view != null }
}
