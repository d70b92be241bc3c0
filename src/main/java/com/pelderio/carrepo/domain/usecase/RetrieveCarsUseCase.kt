package com.pelderio.carrepo.domain.usecase

import com.pelderio.core.models.domain.CarDomain
import io.reactivex.internal.operators.flowable.FlowableFlatMapSingle
import io.reactivex.internal.operators.observable.ObservableConcatMapEager
import io.reactivex.internal.util.ErrorMode
import io.reactivex.plugins.RxJavaPlugins
import unnamed.CarDataSource as CarRepository
import unnamed.DynamicMileageRepository
import unnamed.RemoteConfigRepository
import io.reactivex.Observable as ie7
import io.reactivex.internal.operators.observable.ObservableToListSingle as rf7
import unnamed.toCarDomain
import io.reactivex.internal.functions.ObjectHelper as wd7
import io.reactivex.Flowable as y94

class RetrieveCarsUseCase(
    private val carRepository: CarRepository,
    private val dynamicMileageRepository: DynamicMileageRepository,
    private val remoteConfigRepository: RemoteConfigRepository
) {

    fun execute(): y94<List<CarDomain>> {
        // Re-maps the whole list each time the database emits.
        val carDomains = carRepository.getFlowableCarListFromDb()
            .m { carList -> carList.map { car -> car.toCarDomain(remoteConfigRepository) } }
        wd7.verifyPositive(Int.MAX_VALUE, "maxConcurrency")
        // Each emitted list is turned into a single list of cars enriched with their dynamic mileage
        return RxJavaPlugins.onAssembly(FlowableFlatMapSingle(carDomains) { carList: List<CarDomain> ->
            val cars = ie7.fromIterable(carList)
            val prefetch = y94.bufferSize()
            wd7.verifyPositive(Int.MAX_VALUE, "maxConcurrency")
            wd7.verifyPositive(prefetch, "prefetch")
            // Keeps the order of the cars; a failed mileage lookup keeps the car unchanged
            val carsWithMileage = RxJavaPlugins.onAssembly(ObservableConcatMapEager(cars, { car: CarDomain ->
                dynamicMileageRepository.getDynamicMileage(car.vin)
                    .q { dynamicMileage -> car.copy(dynamicMileageValue = dynamicMileage.dynamicMileageValue) }
                    .A()
                    .r { car }
            }, ErrorMode.IMMEDIATE, prefetch))
            wd7.verifyPositive(16, "capacityHint")
            RxJavaPlugins.onAssembly(rf7(carsWithMileage))
        })
    }
}
