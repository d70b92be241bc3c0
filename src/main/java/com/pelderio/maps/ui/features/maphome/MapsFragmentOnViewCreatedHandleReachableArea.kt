/*
 * Wraps the fragment's handleReachableArea as a lambda that forwards each ReachableAreaUiState
 * unchanged.
 */
package com.pelderio.maps.ui.features.maphome

@Suppress("FunctionName")
internal fun MapsFragmentOnViewCreatedHandleReachableArea(
    
    
    receiver: MapsFragment
): (ReachableAreaUiState) -> Unit {
    return { it: ReachableAreaUiState ->
        receiver.handleReachableArea(it)
        Unit
    }
}
