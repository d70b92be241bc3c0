/*
 * Fetches upcoming block maintenances from the repository after adapting the mileage with the
 * user's unit.
 */
package com.pelderio.maintenancerepo.maintenances.domain.usecase

import com.pelderio.core.utils.mileage.MileageAdapter
import unnamed.MaintenancesRepository
import unnamed.UpcomingBlockMaintenance

class GetUpcomingBlockMaintenanceUseCase(
    private val maintenanceRepository: MaintenancesRepository,
    private val mileageAdapter: MileageAdapter
) {

    private fun adaptMileageIfNeeded(
        mileage: Long?,
        mileageUnit: String?
    ): Long? {
        // A null mileage stays null and the adapter isn't called; otherwise the mileage and unit
        // go to adaptMileageToUser.
        return mileage?.let { mileageAdapter.adaptMileageToUser(it, mileageUnit) }
    }

     suspend fun execute(
        vin: String?,
        mileage: Long?,
        mileageUnit: String?,
        value: String?,
        forceRefresh: Boolean?,
        imr: String?
    ): Result<List<UpcomingBlockMaintenance>> {
        val adaptMileageIfNeeded = adaptMileageIfNeeded(mileage, mileageUnit)
        // The original mileageUnit is passed alongside the adapted mileage; every other argument
        // goes through unchanged.
        return maintenanceRepository.getUpcomingBlockMaintenances(
            vin,
            adaptMileageIfNeeded,
            mileageUnit,
            value,
            forceRefresh,
            imr
        )
    }

}
