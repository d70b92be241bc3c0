/*
 * Returns the alerts of the cached current car unsorted, or an empty list when there is no current
 * car or it has no VIN.
 */
package com.accenture.bradeza.features.carpage.domain.usecase

import com.pelderio.core.models.VehicleAlert
import unnamed.CarListCache
import unnamed.CarPageRepository

class GetVehicleCurrentAlertsUseCase(
    private val repository: CarPageRepository,
    private val carListCache: CarListCache
) {
    suspend fun execute(): List<VehicleAlert> {
        return carListCache.getCurrentCar()?.vin?.let { vin ->
            repository.getVehicleAlerts(vin)
        } ?: listOf()
    }
}
