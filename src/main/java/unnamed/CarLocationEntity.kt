/*
 * Stores a vehicle's GPS position under its VIN, stamped with the time it was cached, and converts
 * to and from the CarLocation model. BatteryEntity is CacheableEntry imported under another name.
 */
package unnamed

import unnamed.CacheableEntry as BatteryEntity

import renault.glue.kamareon.data.models.location.CarLocation

data class CarLocationEntity(
    val vin: String = "",
    val lastUpdateTime: String? = null,
    val gpsLongitude: Double? = null,
    val gpsLatitude: Double? = null,
    override var lastUpdateCacheInMilli: Long = System.currentTimeMillis()
) : BatteryEntity, DtoConvertible<CarLocation> {

    /**
     * Only the three location fields are copied, so converting back through from needs the VIN
     * passed in again.
     */
    override fun toDTO(): CarLocation = CarLocation(
        lastUpdateTime = lastUpdateTime,
        gpsLongitude = gpsLongitude,
        gpsLatitude = gpsLatitude,
    )

    companion object {
        // Lets Java callers call CarLocationEntity.from directly, without going through Companion.
        // lastUpdateCacheInMilli keeps its default, which is the time of this call.
        @JvmStatic
        fun from(
            vin: String,
            carLocation: CarLocation
        ): CarLocationEntity = CarLocationEntity(
            vin = vin,
            lastUpdateTime = carLocation.lastUpdateTime,
            gpsLongitude = carLocation.gpsLongitude,
            gpsLatitude = carLocation.gpsLatitude
        )
    }
}
