/*
 * Returns a callback that disables the my-location layer of whichever GoogleMap it receives,
 * changing nothing else.
 */
package com.pelderio.maps.ui.features.maphome

import com.google.android.gms.maps.GoogleMap

@Suppress("FunctionName")
internal fun MapsFragmentHandleGpsActivationChanged(): (GoogleMap) -> Unit {
    return { initMapView: GoogleMap ->
        initMapView.setMyLocationEnabled(false)
        Unit
    }
}
