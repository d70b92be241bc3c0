package com.pelderio.maps.ui.features.maphome

import com.google.android.gms.maps.GoogleMap

@Suppress("FunctionName")
internal fun MapsFragmentOnBottomSheetHidden(): (GoogleMap) -> Unit {
    // Passes zero to n, where the pin-my-car action passes its padding.
    return { initMapView: GoogleMap ->
        initMapView.n(0)
        Unit
    }
}
