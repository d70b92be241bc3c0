/*
 * Converts a find-place Result into a GasStationDomain, copying five fields as they are.
 */
package unnamed

import com.bradeza.googleservices.models.findplace.Result

internal fun Result.toGasDomain() = GasStationDomain(
    geometry = this.geometry,
    distance = this.distance,
    name = this.name,
    vicinity = this.vicinity,
    openingHours = this.opening_hours
)
