/*
 * Converts mileage between units, taking the user-facing unit from the use_metric_system remote
 * flag: KM when true, MILE otherwise.
 */
package com.pelderio.core.utils.mileage

import com.pelderio.core.models.domain.MileageUnit
import unnamed.RemoteConfig

class MileageAdapter(private val remoteConfig: RemoteConfig) {

    /**
     * Custom getter with no backing field, so the flag is read from remoteConfig on every access.
     */
    private val isKmDisplayed : Boolean
        get() = remoteConfig.getBoolean("use_metric_system")

    fun getDisplayedMileageUnit(): String {
        return (if (isKmDisplayed) MileageUnit.KM else MileageUnit.MILE).value
    }

    /**
     * Source is always the displayed unit; with the default target both ends are the same unit.
     */
    fun adaptMileageToServer(mileage: Long, targetUnit: String? = getDisplayedMileageUnit()) =
        DistanceEnum.Transition.from(DistanceEnum.from(getDisplayedMileageUnit()), DistanceEnum.from(targetUnit)).toDistance(mileage)

    fun adaptMileageToUser(mileage: Long, sourceUnit: String?, targetUnit: String? = getDisplayedMileageUnit()) =
        DistanceEnum.Transition.from(DistanceEnum.from(sourceUnit), DistanceEnum.from(targetUnit)).toDistance(mileage)
}
