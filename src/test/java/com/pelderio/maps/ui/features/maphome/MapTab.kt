package com.pelderio.maps.ui.features.maphome

import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.launch.Jobs.waitUntil
import com.accenture.bradeza.features.carpage.ui.CarTab
import com.dacia.mydacia.one.fr.R
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.internal.IGoogleMapDelegate
import com.google.android.gms.maps.internal.IProjectionDelegate
import com.google.android.gms.maps.internal.zzp
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.VisibleRegion
import com.google.android.material.bottomnavigation.BottomNavigationView
import java.lang.reflect.Proxy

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

    /** The markers put on the map that [showArea] handed the tab. */
    protected val markers = mutableListOf<MarkerOptions>()

    /**
     * What the Maps SDK does once its map is drawn (no renderer here): it hands the tab a map whose camera rests over
     * [area] and which keeps the markers put on it, and tells the tab that the camera is idle.
     */
    protected fun showArea(area: LatLngBounds) {
        var idle: zzp? = null
        map.initMap(GoogleMap(delegate(IGoogleMapDelegate::class.java) { name, args ->
            when (name) {
                "getProjection" -> delegate(IProjectionDelegate::class.java) { n, _ ->
                    if (n != "getVisibleRegion") null else VisibleRegion(area.southwest, LatLng(area.southwest.latitude, area.northeast.longitude),
                        LatLng(area.northeast.latitude, area.southwest.longitude), area.northeast, area)
                }
                "getCameraPosition" -> CameraPosition.fromLatLngZoom(area.center, 14f)
                "addMarker" -> null.also { markers += args!![0] as MarkerOptions }
                "setOnCameraIdleListener" -> null.also { idle = args!![0] as zzp? }
                else -> null
            }
        }))
        idle!!.zzb()
    }

    /** The map shows [area], and its "search this area" button is tapped: the tab asks for the area's places. */
    protected fun searchArea(area: LatLngBounds) {
        showArea(area)
        val search = map.requireView().findViewById<View>(R.id.search_area_button)
        waitUntil { search.visibility == View.VISIBLE }
        search.performClick()
    }

    /** A Maps SDK delegate of [type]: [answer]'s value, else nothing (another delegate for an interface). */
    @Suppress("UNCHECKED_CAST")
    protected fun <T> delegate(type: Class<T>, answer: (String, Array<Any?>?) -> Any? = { _, _ -> null }): T =
        Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, args ->
            answer(method.name, args) ?: when (val r = method.returnType) {
                java.lang.Boolean.TYPE -> false
                Integer.TYPE -> 0
                java.lang.Float.TYPE -> 0f
                java.lang.Double.TYPE -> 0.0
                java.lang.Long.TYPE -> 0L
                else -> if (r.isInterface) delegate(r) else null
            }
        } as T
}
