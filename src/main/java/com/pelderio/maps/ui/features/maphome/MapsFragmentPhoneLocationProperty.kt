/*
 * Observable delegate for the phone location whose work runs only on the first change from null to
 * non-null; later updates and resets to null do nothing. On that change it moves to the phone
 * location unless the car location is active. It also sets up the reachable button when no car
 * location is known, runs a pending reachable-area fetch once and updates dealer-origin
 * availability.
 */
package com.pelderio.maps.ui.features.maphome

import com.google.android.gms.maps.model.LatLng
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class MapsFragmentPhoneLocationProperty : ObservableProperty<LatLng?> {
    private val fragment: MapsFragment

    constructor(initialValue: LatLng?, fragment: MapsFragment) : super(initialValue) {
        this.fragment = fragment
    }

    public override fun afterChange(
        property: KProperty<*>,
        oldValue: LatLng?,
        newValue: LatLng?
    ): Unit {
        val phoneLocation = newValue
        if (oldValue == null && phoneLocation != null) {
            if (!fragment.carLocationActive) {
                fragment.moveToPhoneLocation()
            }
            if (fragment.carLocation == null) {
                fragment.initReachableButton()
            }
            if (fragment.reachableAreaActivation) {
                fragment.fetchReachableAreaInfo()
                fragment.reachableAreaActivation = false
            }
            fragment.viewModel.setDealerOriginAvailability()
        }
    }
}
