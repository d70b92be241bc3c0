/*
 * Health outcomes for the vehicle: three carry a display message, while Error carries a reason
 * text.
 */
package com.accenture.bradeza.features.carpage.domain.usecase

sealed interface VehicleHealthState {
    data class Ok(val message: String) : VehicleHealthState
    data class Warning(val message: String) : VehicleHealthState
    data class Critical(val message: String) : VehicleHealthState
    data class Error(val reason: String) : VehicleHealthState
}
