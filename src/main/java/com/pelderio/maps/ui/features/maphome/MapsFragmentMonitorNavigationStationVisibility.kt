/*
 * Adapts each Boolean visibility value into a call to the fragment's
 * handleVisibilityNavigationStation.
 */
package com.pelderio.maps.ui.features.maphome

@Suppress("FunctionName")
internal fun MapsFragmentMonitorNavigationStationVisibility(
    
    
    receiver: MapsFragment
): (Boolean) -> Unit {
    return { it: Boolean ->
        receiver.handleVisibilityNavigationStation(it)
        Unit
    }
}
