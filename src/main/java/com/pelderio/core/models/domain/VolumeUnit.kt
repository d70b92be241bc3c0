/*
 * Volume units with a liters-to-gallons conversion; fromString returns null for unmatched symbols.
 */
package com.pelderio.core.models.domain

import kotlin.math.roundToInt

enum class VolumeUnit(val value: String) {
    LITER("L"),
    GALLON("gal");

    companion object {
        private const val LITERS_TO_GALLONS_CONSTANT = 0.220f

        fun fromString(value: String?) = values().associateBy(VolumeUnit::value)[value]

        /**
         * Example: 50 L times 0.220 gives 11.0, rounded to 11.
         */
        fun litersToGallons(liters: Float) = (liters.times(LITERS_TO_GALLONS_CONSTANT)).roundToInt()
    }
}
