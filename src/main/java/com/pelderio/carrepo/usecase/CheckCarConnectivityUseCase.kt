/*
 * Passes connectivity checks to the page repository and car updates to the car data source, adding
 * no logic of its own.
 */
package com.pelderio.carrepo.usecase

import com.pelderio.core.models.Car
import unnamed.CarDataSource
import unnamed.CarPageRepository
import unnamed.ConnectedVehicles

open class CheckCarConnectivityUseCase(
    open val carRepository: CarDataSource,
    open val carPageRepository: CarPageRepository
) {

    open suspend fun execute(vin: String? = null): Result<ConnectedVehicles?> = carPageRepository.getConnectedVehicles(vin)

    open suspend fun updateCarInDb(car: Car): Int = carRepository.updateCarInDb(car)
}
