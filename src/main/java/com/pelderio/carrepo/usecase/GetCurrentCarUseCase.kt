/*
 * Loads a car from the data source and turns it into a CarDomain using remote config.
 */
package com.pelderio.carrepo.usecase

import com.pelderio.core.models.domain.CarDomain
import unnamed.CarDataSource
import unnamed.RemoteConfig
import unnamed.toCarDomain

open class GetCurrentCarUseCase(
    private val carRepository: CarDataSource,
    private val remoteConfigRepository: RemoteConfig
) {

    open suspend operator fun invoke(vin: String?): CarDomain? {
        // A null lookup returns null without calling toCarDomain.
        return carRepository.getCarFromDb(vin)?.let {
            it.toCarDomain(remoteConfigRepository)
        }
    }
}
