/*
 * Holds the optional Data envelope of an HVAC status response and turns it into an
 * HvacStatusEntity.
 */
package renault.glue.kamareon.data.models.hvac

import androidx.annotation.Keep
import unnamed.EntityConvertible
import unnamed.HvacStatusEntity
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@Keep
@JsonClass(generateAdapter = true)
data class HvacEntryStatus(
    @Json(name = "data")
    val data: Data?
) : EntityConvertible<HvacStatusEntity> {
    /**
     * Null data or attributes yield null fields. updateTime is taken at call time, and unlike
     * HvacStatus.toEntity no socThreshold is passed.
     */
    override fun toEntity(): HvacStatusEntity {
        return HvacStatusEntity(
            hvacStatus = this.data?.attributes?.hvacStatus,
            nextHvacStartDate = this.data?.attributes?.nextHvacStartDate,
            updateTime = System.currentTimeMillis()
        )
    }
}
