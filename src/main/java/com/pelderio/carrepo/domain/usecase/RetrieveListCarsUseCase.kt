/*
 * Supplies CarListProvider with the stored cars as domain objects, emitting again whenever the
 * database Flowable emits.
 */
package com.pelderio.carrepo.domain.usecase

import com.pelderio.core.models.domain.CarDomain
import unnamed.CarListProvider
import unnamed.CarDataSource as CarRepository
import unnamed.RemoteConfigRepository
import unnamed.toCarDomain
import io.reactivex.Flowable

class RetrieveListCarsUseCase(
    private val carRepository: CarRepository,
    private val remoteConfigRepository: RemoteConfigRepository,
) : CarListProvider {
    override fun getCarList(): Flowable<List<CarDomain>> {
        // Each car is converted with toCarDomain, keeping list order and size.
        return carRepository.getFlowableCarListFromDb().map { carList -> carList.map {car -> car.toCarDomain(remoteConfigRepository) } }
    }
}
