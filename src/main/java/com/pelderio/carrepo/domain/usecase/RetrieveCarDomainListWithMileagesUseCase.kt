/*
 * Reads the stored car list as a stream, converts each car to CarDomain and fills in its dynamic
 * mileage. It emits one complete list for each database emission.
 */
package com.pelderio.carrepo.domain.usecase

import com.pelderio.core.models.domain.CarDomain
import unnamed.CarDataSource
import unnamed.DynamicMileageRepository
import io.reactivex.Flowable
import io.reactivex.Observable
import unnamed.RemoteConfig
import unnamed.toCarDomain

class RetrieveCarDomainListWithMileagesUseCase(
    private val carRepository: CarDataSource,
    private val dynamicMileageRepository: DynamicMileageRepository,
    private val remoteConfigRepository: RemoteConfig
) {

    /**
     * concatMapSingle handles database emissions one at a time, so a newer car list waits until
     * the previous one is fully enriched. concatMapEager requests all mileages at once but still
     * returns the cars in their original list order.
     */
    fun execute(): Flowable<List<CarDomain>> =
        carRepository.getFlowableCarListFromDb()
            .map { dynamicCarList -> dynamicCarList.map { it.toCarDomain(remoteConfigRepository) } }
            .concatMapSingle { carDomainList ->
                Observable.fromIterable(carDomainList)
                    .concatMapEager { carDomain ->
                        dynamicMileageRepository.getDynamicMileage(carDomain.vin)
                            .map { dynamicMileage -> carDomain.copy(dynamicMileage = dynamicMileage.dynamicMileageValue) }
                            .toObservable()
                            // Fall back to the car without mileage if it cannot be retrieved
                            .onErrorReturn { carDomain }
                    }
                    .toList()
            }
}
