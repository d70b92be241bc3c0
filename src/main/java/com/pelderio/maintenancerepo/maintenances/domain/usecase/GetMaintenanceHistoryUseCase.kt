/*
 * Loads maintenance history for the VIN stored in preferences.
 */
package com.pelderio.maintenancerepo.maintenances.domain.usecase

import unnamed.MaintenanceHistoryEntry
import unnamed.MaintenancesRepository
import unnamed.Preferences2

class GetMaintenanceHistoryUseCase(
    private val maintenanceRepository: MaintenancesRepository,
    private val prefs: Preferences2
) {
    suspend operator fun invoke(): Result<List<MaintenanceHistoryEntry>> {
        // A missing stored VIN returns a failure with the shared NullVinException, and the
        // repository is never called.
        val vin = prefs.getString("com.accenture.renault.CURRENT_CAR_VIN")
            ?: return Result.failure(NullVinException.instance)

        return maintenanceRepository.getMaintenanceHistory(vin)
    }
}
