package com.pelderio.carrepo.usecase

import com.pelderio.core.models.domain.CarDomain
import unnamed.CarDataSource
import unnamed.RemoteConfig
import io.reactivex.Maybe
import unnamed.toCarDomain

class GetCarDomainMaybeUseCase(
    private val carRepository: CarDataSource,
    private val remoteConfig: RemoteConfig
) {

    /**
     * Any car the lookup yields is converted by toCarDomain with remoteConfig inside map.
     */
    fun execute(vin: String): Maybe<CarDomain> =
        carRepository.getMaybeCarCarFromDb(vin).map { it.toCarDomain(remoteConfig) }
}
