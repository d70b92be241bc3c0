/*
 * Loads the stored car for a VIN and converts it to a domain model with remote config.
 */
package com.pelderio.carrepo.domain.usecase

import com.pelderio.core.models.domain.CarDomain

import unnamed.CarDataSource
import unnamed.toCarDomain
import unnamed.RemoteConfig

class GetCarDomainFromVinUseCase(private val carRepository: CarDataSource, private val remoteConfig: RemoteConfig) {

    suspend operator fun invoke(vin: String?): CarDomain? {
        // Null when no car is found.
        return carRepository.getCarFromDb(vin)?.let { carDto -> carDto.toCarDomain(remoteConfig) }
    }
}
