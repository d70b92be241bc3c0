/*
 * Observable delegate for the fragment's car location. After every assignment it refreshes the
 * reachable-area button. When reachableAreaActivation is set and the new value is non-null, it
 * fetches reachable-area info. Only on the first change from null to non-null does it zoom to car
 * and current position and update dealer-origin availability.
 */
package com.pelderio.maps.ui.features.maphome

import com.google.android.gms.maps.model.LatLng
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class MapsFragmentCarLocationProperty : ObservableProperty<LatLng?> {
    private val fragment: MapsFragment

    constructor(initialValue: LatLng?, fragment: MapsFragment) : super(initialValue) {
        this.fragment = fragment
    }

    public override fun afterChange(
        property: KProperty<*>,
        oldValue: LatLng?,
        newValue: LatLng?
    ): Unit {
        val carLocation = newValue
        val oldCarLocation = oldValue
        fragment.initReachableButton(carLocation)
        if (fragment.reachableAreaActivation && carLocation != null) {
            fragment.fetchReachableAreaInfo()
            // Cleared so that the pending fetch runs only once.
            fragment.reachableAreaActivation = false
        }
        if (oldCarLocation == null && carLocation != null) {
            fragment.zoomToCarAndCurrentPosition(carLocation)
            fragment.viewModel.setDealerOriginAvailability()
        }
    }
}
