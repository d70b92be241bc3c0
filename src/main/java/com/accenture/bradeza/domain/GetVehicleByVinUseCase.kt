/*
 * Loads a stored car by VIN and maps it to the domain model using remote configuration.
 */
package com.accenture.bradeza.domain

import unnamed.CarDataSource
import unnamed.toCarDomain
import unnamed.RemoteConfig

class GetVehicleByVinUseCase(
    private val carRepository: CarDataSource,
    private val remoteConfig: RemoteConfig,
) {
    /**
     * Returns null when the database has no car for the VIN; the mapping runs only when a car is
     * found.
     */
    suspend operator fun invoke(vinCode: String) = carRepository.getCarFromDb(vinCode)?.let {
        it.toCarDomain(remoteConfig)
    }
}
