/*
 * Supplies this fragment's initMap as a bound (GoogleMap) -> Unit function reference.
 */
package com.pelderio.maps.ui.features.maphome

import com.google.android.gms.maps.GoogleMap

@Suppress("FunctionName")
internal fun MapsFragmentOnViewCreatedInitMap(
    
    
    receiver: MapsFragment
): (GoogleMap) -> Unit {
    return receiver::initMap
}
