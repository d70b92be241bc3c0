/*
 * Returns a callback that hands the single captured coordinate to NavigationUtils.zoom, as a
 * one-element array, for the given map.
 */
package com.pelderio.maps.ui.features.maphome

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.pelderio.maps.utils.NavigationUtils

@Suppress("FunctionName")
internal fun MapsFragmentInitAddress(latLng: LatLng): (GoogleMap) -> Unit {
    return { initMapView: GoogleMap ->
        NavigationUtils.zoom(initMapView, arrayOf(latLng))
        Unit
    }
}
