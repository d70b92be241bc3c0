package com.pelderio.carrepo.domain.usecase

import com.pelderio.core.models.domain.CarDomain

import io.reactivex.Flowable

import unnamed.CarDataSource
import unnamed.toCarDomain
import unnamed.RemoteConfig

/**
 * Retrieves List<CarDomain> from repository to report it to UI
 * @param carRepository repository source containing car list
 */
class RetrieveCarDomainListUseCase(
    private val carRepository: CarDataSource,
    private val remoteConfigRepository: RemoteConfig
) {

    /**
     * Convert CarDto List to CarDomain and provide it as Flowable
     * @return Flowable<List<CarDomain>>
     */
    operator fun invoke(): Flowable<List<CarDomain>> {
        // Every emission maps the whole list to CarDomain, so an empty list stays empty. Remote
        // config is passed again on each emission.
        return carRepository.getFlowableCarListFromDb()
            .map { cars ->
                cars.map { carDto -> carDto.toCarDomain(remoteConfigRepository) }
            }
    }

}
