/*
 * Outcome of loading vehicle details: no data, a message to display, or CarCharacteristics.
 */
package com.pelderio.carrepo.domain.vehicledetails

import unnamed.CarCharacteristics

sealed interface VehicleDetailsResult {
    object EmptyResult : VehicleDetailsResult
    data class Error(val message: String) : VehicleDetailsResult
    data class Success(val data: CarCharacteristics) : VehicleDetailsResult
}
