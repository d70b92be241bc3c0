/*
 * Turns a vehicle's alert list into a health state with a subtitle looked up in the wording map.
 * The flag is checked first, so the repository is not queried when alert data is known to be
 * missing. Otherwise the alerts fetched by VIN decide between Ok, Critical, Warning and Error.
 */
package com.accenture.bradeza.features.carpage.domain.usecase

import com.pelderio.core.getOrKey
import com.pelderio.core.models.VehicleAlert
import unnamed.CarPageRepository

class GetVehicleHealthStateUseCase(
    private val repository: CarPageRepository,
    private val wording: Map<String, String>
) {

    suspend operator fun invoke(
        vin: String,
        alertDataNotAvailable: Boolean
    ): VehicleHealthState {

        if (alertDataNotAvailable) {
            return VehicleHealthState.Error(
                wording.getOrKey("alert_data_not_available")
            )
        }

        val alerts: List<VehicleAlert> = repository.getVehicleAlerts(vin)

        if (alerts.isEmpty()) {
            return VehicleHealthState.Ok(
                wording.getOrKey("car_page_vehicle_condition_subtitle_ok")
            )
        }

        // Level 4 counts as red and levels 1 to 3 as orange. Red wins in the when below, so alerts
        // at levels 2 and 4 give Critical.
        val hasRed = alerts.any { it.level.toInt() == 4 }
        val hasOrange = alerts.any { it.level.toInt() in listOf(1,2,3) }

        val count = alerts.size
        // For example, three alerts give "3 " followed by the plural events wording.
        val suffix = buildString {
            append(count)
            append(" ")
            append(
                if (count == 1) {
                    wording.getOrKey("car_page_vehicle_condition_subtitle_event")
                } else {
                    wording.getOrKey("car_page_vehicle_condition_subtitle_events")
                }
            )
        }

        // A non-empty list with no level from 1 to 4 falls through to Error.
        return when {
            hasRed -> VehicleHealthState.Critical(suffix)
            hasOrange -> VehicleHealthState.Warning(suffix)
            else -> VehicleHealthState.Error(
                wording.getOrKey("alert_data_not_available")
            )
        }
    }

    companion object
}
