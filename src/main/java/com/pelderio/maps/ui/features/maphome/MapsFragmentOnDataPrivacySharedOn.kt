/*
 * Returns a callback that passes the captured coordinate, wrapped in a one-element array, to
 * NavigationUtils.zoom for the GoogleMap it receives.
 */
package com.pelderio.maps.ui.features.maphome

import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.LatLng
import com.pelderio.maps.utils.NavigationUtils

@Suppress("FunctionName")
internal fun MapsFragmentOnDataPrivacySharedOn(it: LatLng): (GoogleMap) -> Unit {
    return { initMapView: GoogleMap ->
        NavigationUtils.zoom(initMapView, arrayOf(it))
        Unit
    }
}
