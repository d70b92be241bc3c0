package com.pelderio.maps.ui.features.maphome

import com.google.android.gms.maps.GoogleMap

@Suppress("FunctionName")
internal fun MapsFragmentOnBottomSheetHidden(): (GoogleMap) -> Unit {
    // Sets a zero bottom padding, where the pin-my-car action passes its padding.
    return { initMapView: GoogleMap ->
        initMapView.setPadding(0, 0, 0, 0)
        Unit
    }
}
