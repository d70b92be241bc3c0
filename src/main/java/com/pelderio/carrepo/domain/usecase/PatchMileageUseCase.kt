package com.pelderio.carrepo.domain.usecase

import com.pelderio.carrepo.repositories.MileageRepository
import com.pelderio.core.models.domain.CarDomain
import com.pelderio.core.utils.mileage.MileageAdapter

import io.reactivex.Single

import unnamed.CarDataSource
import unnamed.toCarDomain
import unnamed.MileageRepository as MileageRepository2
import unnamed.RemoteConfig

/**
 * Domain layer use carDto to patch a mileage and retrieve it
 * @param mileageRepository the data source owning the mileage patch
 * @param carRepository the data source owning the car list
 */
class PatchMileageUseCase(
    private val mileageRepository: MileageRepository,
    private val carRepository: CarDataSource,
    private val remoteConfig: RemoteConfig,
    private val mileageAdapter: MileageAdapter
) : MileageRepository2 {

    /**
     * Patch and retrieve car with a mileage
     * @param vin associated to the car to patchMileage
     * @param newMileage value to be associated to the carDto
     * @return Single<CarDomain> the result of patching the mileage
     */
    override fun patchMileage(vin: String, newMileage: Long): Single<CarDomain> {
        // Only the first cached car is taken. firstOrError fails the Single if the stream
        // completes without emitting. The new mileage is converted from the car's unit before
        // patching, and the patch response, not the cached car, becomes the result.
        return carRepository.getObservableCarFromDb(vin)
            .firstOrError()
            .flatMap { car ->
                mileageRepository.patchMileage(
                    vin,
                    mileageAdapter.adaptMileageToServer(newMileage, car.mileageUnit),
                    getMileageUnitToPatchIfNeeded(car.mileageUnit)
                )
            }
            .map { carDto -> carDto.toCarDomain(remoteConfig) }
    }

    /**
     * Returns the displayed unit only when the car has no unit; otherwise null.
     */
    private fun getMileageUnitToPatchIfNeeded(carMileageUnit: String?): String? {
        // Only send the displayed unit when the car has none
        return if (carMileageUnit == null) {
            mileageAdapter.getDisplayedMileageUnit()
        } else {
            null
        }
    }
}
