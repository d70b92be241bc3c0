package com.pelderio.carrepo.domain.usecase

import com.pelderio.core.models.domain.CarDomain
import unnamed.CarDataSource as CarRepository
import unnamed.DynamicMileageRepository
import unnamed.RemoteConfigRepository
import io.reactivex.Observable
import unnamed.toCarDomain
import io.reactivex.Flowable

class RetrieveCarsUseCase(
    private val carRepository: CarRepository,
    private val dynamicMileageRepository: DynamicMileageRepository,
    private val remoteConfigRepository: RemoteConfigRepository
) {

    fun execute(): Flowable<List<CarDomain>> {
        // Re-maps the whole list each time the database emits.
        val carDomains = carRepository.getFlowableCarListFromDb()
            .map { carList -> carList.map { car -> car.toCarDomain(remoteConfigRepository) } }
        // Each emitted list is turned into a single list of cars enriched with their dynamic mileage
        return carDomains.switchMapSingle { carList: List<CarDomain> ->
            // Keeps the order of the cars; a failed mileage lookup keeps the car unchanged
            Observable.fromIterable(carList)
                .concatMapEager { car: CarDomain ->
                    dynamicMileageRepository.getDynamicMileage(car.vin)
                        .map { dynamicMileage -> car.copy(dynamicMileage = dynamicMileage.dynamicMileageValue) }
                        .toObservable()
                        .onErrorReturn { car }
                }
                .toList()
        }
    }
}
