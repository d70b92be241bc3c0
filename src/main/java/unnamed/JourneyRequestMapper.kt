/*
 * Builds a JourneyRequestBody from a car, origin and destination coordinates, route parameters and
 * the temperatures at both ends.
 */
package unnamed

import com.google.android.gms.maps.model.LatLng
import com.pelderio.core.models.Car
import com.pelderio.maps.ui.model.SrpParameters

class JourneyRequestMapper {

    /**
     * Arguments are passed by position, so their order must match JourneyRequestBody's
     * constructor. Coordinates go longitude before latitude, battery is converted with toInt, and
     * vcd is null when the car has no vehicleDetails.
     */
    fun mapJourneyRequestBody(
        car: Car,
        origin: LatLng,
        destination: LatLng,
        parameters: SrpParameters,
        temperatureOrigin: Double,
        temperatureDestination: Double
    ) = JourneyRequestBody(
        car.vin,
        car.vehicleDetails?.vcd,
        parameters.battery.toInt(),
        parameters.avoidHighway,
        parameters.avoidToll,
        temperatureOrigin,
        temperatureDestination,
        origin.longitude,
        origin.latitude,
        parameters.nbPerson,
        parameters.nbLuggage,
        destination.longitude,
        destination.latitude,
        parameters.plugs
    )
}
