/*
 * Passes a VIN, or null, straight to the repository and returns its connected-vehicles result.
 */
package com.accenture.bradeza.features.carpage.domain.usecase

import unnamed.CarPageRepository
import unnamed.ConnectedVehicles

class GetConnectedVehiclesUseCase(
    val carPageRepository: CarPageRepository,
) {
    suspend fun execute(vin: String? = null): Result<ConnectedVehicles> {
        return carPageRepository.getConnectedVehicles(vin)
    }
}
