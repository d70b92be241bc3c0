/*
 * Fetches alerts for a VIN and orders them by descending level, then by descending createdAt
 * within a level. A null VIN returns an empty list without touching the repository.
 */
package com.accenture.bradeza.features.carpage.domain.usecase

import com.pelderio.core.models.VehicleAlert
import unnamed.CarPageRepository

class GetVehicleConditionAlertsUseCase(private val repository: CarPageRepository) {

    suspend operator fun invoke(vin: String?): List<VehicleAlert> {
        return vin?.let {
            val alertsVehicle = repository.getVehicleAlerts(vin)
            // sortedWith is stable, so sorting by date first and level last leaves date order as
            // the tie-breaker inside each level.
            alertsVehicle.sortedWith(CreatedAtComparator())
                .sortedWith(LevelComparator())
        } ?: emptyAlerts
    }

    class CreatedAtComparator : Comparator<VehicleAlert> {
        override fun compare(a: VehicleAlert, b: VehicleAlert): Int {
            return compareValues(b.createdAt, a.createdAt)
        }
    }

    class LevelComparator : Comparator<VehicleAlert> {
        override fun compare(a: VehicleAlert, b: VehicleAlert): Int {
            return compareValues(b.level, a.level)
        }
    }

    companion object {
        private val emptyAlerts: List<VehicleAlert> = listOf()
    }
}
