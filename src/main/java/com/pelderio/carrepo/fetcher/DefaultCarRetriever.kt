/*
 * Builds a LiveData that first reports loading, then looks up the car for the VIN stored in prefs
 * and emits either func applied to it or an error.
 */
package com.pelderio.carrepo.fetcher

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.pelderio.core.facade.Resource
import com.pelderio.core.models.domain.CarDomain
import unnamed.CarRepository
import unnamed.CarRetriever
import unnamed.Prefs

class DefaultCarRetriever<T>(
    val carRepository: CarRepository,
    val prefs: Prefs
) : CarRetriever<T> {

    companion object {}

    override fun retrieveCurrent(func: (CarDomain) -> T): LiveData<Resource<T>> {
        return liveData {
            emit(Resource.loading<T>())
            // Each failure emits an error and returns from the liveData block, so no success
            // follows it.
            val currentVin = prefs.getCurrentVin() ?: run {
                emit(Resource.error("Current vin is null"))
                return@liveData
            }
            val vehicle = carRepository.retrieveCarByVin(currentVin) ?: run {
                emit(Resource.error("Car not found"))
                return@liveData
            }
            emit(Resource.success(func(vehicle)))
        }
    }
}
