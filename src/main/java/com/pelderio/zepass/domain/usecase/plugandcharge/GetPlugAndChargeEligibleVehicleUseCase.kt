/*
 * Loads the car list off the caller's thread, converts each car to its domain form using remote
 * config, and keeps only cars offering Plug & Charge.
 */
package com.pelderio.zepass.domain.usecase.plugandcharge

import com.pelderio.core.models.domain.CarDomain
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.CarDataSource
import unnamed.RemoteConfig
import unnamed.toCarDomain

class GetPlugAndChargeEligibleVehicleUseCase(
    private val carRepository: CarDataSource,
    private val remoteConfigRepository: RemoteConfig
) {
    suspend operator fun invoke(): List<CarDomain> {
        return withContext(Dispatchers.IO) {
            val carImplList = carRepository.getCarList()
            // A car whose applicableFeatures is null counts as ineligible; a car with feature ids
            // 12 and 743 is kept.
            carImplList.map { it.toCarDomain(remoteConfigRepository) }
                // 743 is the feature id marking Plug & Charge support
                .filter { it.applicableFeatures?.any { it.featureId == 743 } ?: false }
        }
    }
}
