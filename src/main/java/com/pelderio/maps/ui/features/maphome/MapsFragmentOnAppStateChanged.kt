/*
 * Returns a reference to initMap bound to this fragment, so each call runs on that instance.
 */
package com.pelderio.maps.ui.features.maphome

import com.google.android.gms.maps.GoogleMap

@Suppress("FunctionName")
internal fun MapsFragmentOnAppStateChanged(
    
    
    receiver: MapsFragment
): (GoogleMap) -> Unit {
    return receiver::initMap
}
