package com.pelderio.core.utils.mileage

import com.pelderio.core.models.domain.MileageUnit
import kotlin.math.roundToLong

/** A unit of the car's mileage; an unknown or missing unit counts as kilometres. */
enum class DistanceEnum {
    KM,
    MILE;

    /** The change of a mileage from one unit to another. */
    enum class Transition(private val factor: Double) {
        SAME(1.0),
        KM_TO_MILE(0.621371),
        MILE_TO_KM(1.609344);

        /** The mileage in the target unit, rounded to the nearest whole unit. */
        fun toDistance(distance: Long): Long = (distance * factor).roundToLong()

        companion object {
            fun from(source: DistanceEnum, target: DistanceEnum): Transition = when {
                source == target -> SAME
                source == KM -> KM_TO_MILE
                else -> MILE_TO_KM
            }
        }
    }

    companion object {
        fun from(unit: String?): DistanceEnum = if (MileageUnit.fromString(unit) == MileageUnit.MILE) MILE else KM
    }
}
