package com.pelderio.maps.ui.features.maphome

import com.google.android.gms.maps.GoogleMap

@Suppress("FunctionName")
internal fun MapsFragmentHandlePinMyCarBtnClick(
    padding: Int,
    
    fragment: MapsFragment
): (GoogleMap) -> Unit {
    return { initMapView: GoogleMap ->
        initMapView.setPadding(0, 0, 0, padding)
        // In show mode the pin is always redrawn; otherwise it is removed only when nothing is
        // pinned.
        if (fragment.pinMyCarShowMode) {
            fragment.removePinMyCarPin()
            // Fall back to the camera target when no position has been pinned yet
            fragment.addPinMyCarPin(fragment.pinnedPosition ?: initMapView.cameraPosition.target)
        } else if (fragment.pinnedPosition == null) {
            fragment.removePinMyCarPin()
        }
        Unit
    }
}
