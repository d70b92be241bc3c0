/*
 * Returns a callback that adds the resource's mappable items to the fragment's cluster manager; a
 * null payload, a null or empty item list, or a null cluster manager adds nothing.
 */
package com.pelderio.maps.ui.features.maphome

import com.google.android.gms.maps.GoogleMap
import com.pelderio.core.facade.Resource
import unnamed.MappableItemsWithFilterInfos

@Suppress("FunctionName")
internal fun MapsFragmentShowPins(mappableItemsResource: Resource<MappableItemsWithFilterInfos>,
                                  
                                  fragment: MapsFragment): (GoogleMap) -> Unit {
    return { initMapView: GoogleMap ->
        val mappableItems = mappableItemsResource.data?.mappableItems
        if (!mappableItems.isNullOrEmpty()) {
            fragment.clusterManager?.addItems(mappableItems)
        }
        Unit
    }
}
