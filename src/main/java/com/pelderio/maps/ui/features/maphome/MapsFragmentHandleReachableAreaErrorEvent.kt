/*
 * Wraps the fragment's onReachableAreaError as a suspend lambda that ignores its Unit argument.
 */
package com.pelderio.maps.ui.features.maphome

@Suppress("FunctionName")
internal fun MapsFragmentHandleReachableAreaErrorEvent(
    fragment: MapsFragment): suspend (Unit) -> Unit {
    return { fragment.onReachableAreaError() }
}
