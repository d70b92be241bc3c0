/*
 * Holds a car's last reported GPS position and update time as nullable fields read from JSON, and
 * copies them unchanged into a CarLocationEntity through toEntity.
 */
package renault.glue.kamareon.data.models.location

import androidx.annotation.Keep
import unnamed.CarLocationEntity
import unnamed.EntityConvertible
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class CarLocation(
    val lastUpdateTime: String? = null,
    val gpsLongitude: Double? = null,
    val gpsLatitude: Double? = null
) : EntityConvertible<CarLocationEntity> {

    /**
     * Absent values stay null in the entity, and no conversion or check is applied.
     */
    override fun toEntity(): CarLocationEntity {
        return CarLocationEntity(
            lastUpdateTime = lastUpdateTime,
            gpsLongitude = gpsLongitude,
            gpsLatitude = gpsLatitude
        )
    }
}
