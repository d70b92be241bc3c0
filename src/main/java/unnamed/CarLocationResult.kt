/*
 * Holds a car's last known GPS position, update time, optional address and distance, keyed by VIN.
 * The from factory copies an entity's fields, where a null entity leaves all but vin null.
 */
package unnamed

import com.google.android.gms.maps.model.LatLng

internal data class CarLocationResult(
    var vin: String,
    val lastUpdateTime: String? = null,
    val gpsLongitude: Double? = null,
    val gpsLatitude: Double? = null,
    var address: String? = null,
    var distanceInMeter: Int? = null
) {
    fun toLatLng(): LatLng? {
        // Returns a point only when both coordinates are present; a lone latitude or longitude
        // gives null.
        if (gpsLatitude != null && gpsLongitude != null) {
            return LatLng(gpsLatitude, gpsLongitude)
        }
        return null
    }

    companion object {
        @JvmStatic
        fun from(vin: String, entity: CarLocationEntity?) = CarLocationResult(
            vin,
            entity?.lastUpdateTime,
            entity?.gpsLongitude,
            entity?.gpsLatitude
        )
    }
}
