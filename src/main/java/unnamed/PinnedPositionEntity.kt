/*
 * Maps between the PinnedPosition domain model and a flat entity keyed by VIN, with the LatLng
 * split into separate latitude and longitude fields.
 */
package unnamed

import com.google.android.gms.maps.model.LatLng
import com.pelderio.maps.domain.model.PinnedPosition

data class PinnedPositionEntity(
    val vin: String,
    val latitude: Double,
    val longitude: Double,
    val address: String?,
) {
    companion object {
        /**
         * These mappers are extension functions declared in the companion object, so callers need
         * them in scope. The VIN is passed in because PinnedPosition does not carry it.
         */
        fun PinnedPosition.fromPinnedPosition(vin: String) = PinnedPositionEntity(
            vin = vin,
            latitude = position.latitude,
            longitude = position.longitude,
            address = address,
        )

        fun PinnedPositionEntity.toPinnedPosition() = PinnedPosition(
            position = LatLng(latitude, longitude),
            address = address,
        )
    }
}
