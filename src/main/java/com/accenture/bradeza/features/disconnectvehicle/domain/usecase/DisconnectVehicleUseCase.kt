/*
 * Passes a car id to the data source's disconnect call and returns its Result unchanged.
 */
package com.accenture.bradeza.features.disconnectvehicle.domain.usecase

import unnamed.CarDataSource

class DisconnectVehicleUseCase(val carRepository: CarDataSource) {

    suspend fun disconnectCar(id: String): Result<Boolean> {
        return carRepository.disconnectCarFromApi(id)
    }
}
