package com.pelderio.carrepo.usecase

import com.pelderio.carrepo.repositories.CarRepository
import io.reactivex.Completable

/**
 * Fetches the car again from the back end, with its connectivity, and stores it; completes once
 * the stored car is up to date.
 */
class CarConnectivityCheckUseCase(private val carRepository: CarRepository) {
    fun checkCarConnectivity(vin: String): Completable = carRepository.updateCarFromApiByVin(vin).ignoreElements()
}
