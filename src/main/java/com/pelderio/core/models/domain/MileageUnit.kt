/*
 * Mileage units with a kilometres-to-miles conversion.
 */
package com.pelderio.core.models.domain

import kotlin.math.roundToInt

enum class MileageUnit(val value: String) {
    KM("km"),
    MILE("mi");

    companion object {
        private const val KM_TO_ML_CONSTANT = 0.621371f

        /**
         * Builds the map on each call; null or unmatched gives null.
         */
        fun fromString(value: String?) = values().associateBy(MileageUnit::value)[value]

        /**
         * Rounds to the nearest integer: 100 km gives 62.1371, returned as 62.
         */
        fun kilometersToMiles(kilometers: Int) = (kilometers.times(KM_TO_ML_CONSTANT)).roundToInt()
    }
}
