/*
 * Pairs each pin kind with two drawable resources, a regular pin and a smaller variant, for
 * markers on the trip details map.
 */
package com.pelderio.maps.ui.features.smartrouteplanner.tripdetails

import androidx.annotation.DrawableRes

import com.dacia.mydacia.one.fr.R

internal enum class IconPinEnum(@DrawableRes val thermal: Int, @DrawableRes val smallThermal: Int) {
    WALKING_PERSON(R.drawable.ic_pin_walk, R.drawable.ic_small_pin_walk),
    CAR(R.drawable.ic_pin_car, R.drawable.ic_small_pin_car),
    DESTINATION(R.drawable.ic_pin_address, R.drawable.ic_small_pin_address)
}
