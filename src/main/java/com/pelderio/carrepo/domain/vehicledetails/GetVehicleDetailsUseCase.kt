/*
 * Looks up the characteristics of the car currently held in CarListCache and turns the
 * repository's Result2 into a VehicleDetailsResult. A missing current car and a repository error
 * both become the same Error, carrying the generic_error_banner_message wording.
 */
package com.pelderio.carrepo.domain.vehicledetails

import com.pelderio.core.facade.Result2
import com.pelderio.core.getOrKey
import unnamed.CarListCache
import unnamed.VehicleDataSource

class GetVehicleDetailsUseCase(
    private val charsRepository: VehicleDataSource,
    private val carListCache: CarListCache,
    private val wording: Map<String, String>
) {

    suspend operator fun invoke(isOfflineMode: Boolean): VehicleDetailsResult {
        val vin = carListCache.currentCar?.vin ?: return VehicleDetailsResult.Error(wording.getOrKey("generic_error_banner_message"))
        // Any Result2 that is neither Success nor Error maps to EmptyResult, and the flag
        // isOfflineMode is passed through unchanged.
        return when (val result = charsRepository.getVehicleDetails(vin, isOfflineMode)) {
            is Result2.Success -> VehicleDetailsResult.Success(result.data)
            is Result2.Error -> VehicleDetailsResult.Error(wording.getOrKey("generic_error_banner_message"))
            else -> VehicleDetailsResult.EmptyResult
        }
    }
}
