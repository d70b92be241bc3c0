/*
 * Holds the optional Data envelope of an HVAC status response and maps it to an HvacStatusEntity,
 * including the socThreshold attribute.
 */
package renault.glue.kamareon.data.models.hvac

import androidx.annotation.Keep
import unnamed.EntityConvertible
import unnamed.HvacStatusEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class HvacStatus(
    @Json(name = "data")
    val data: Data?
) : EntityConvertible<HvacStatusEntity> {
    /**
     * Each field follows data and then attributes, becoming null if either is null. updateTime
     * records when the conversion ran, not when the data was produced.
     */
    override fun toEntity(): HvacStatusEntity {
        return HvacStatusEntity(
            hvacStatus = this.data?.attributes?.hvacStatus,
            nextHvacStartDate = this.data?.attributes?.nextHvacStartDate,
            updateTime = System.currentTimeMillis(),
            socThreshold = this.data?.attributes?.socThreshold
        )
    }
}
