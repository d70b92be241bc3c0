/*
 * Returns a callback that enables the my-location layer of the GoogleMap it receives.
 */
package com.pelderio.maps.ui.features.maphome

import com.google.android.gms.maps.GoogleMap

@Suppress("FunctionName")
internal fun MapsFragmentHandleNewPosition(): (GoogleMap) -> Unit {
    return { initMapView: GoogleMap ->
        initMapView.setMyLocationEnabled(true)
        Unit
    }
}
