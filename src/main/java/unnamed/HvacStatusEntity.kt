package unnamed

import renault.glue.kamareon.data.models.hvac.Attributes
import renault.glue.kamareon.data.models.hvac.Data
import renault.glue.kamareon.data.models.hvac.HvacStatus
import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The car's climate status as cached in the hvac_statuses table (HvacStatusDao). hvacStatus is the
 * raw value the car reports, "on" while the climate runs.
 */
@Entity(tableName = "hvac_statuses")
data class HvacStatusEntity(

    @PrimaryKey
    var vin: String = "",

    val hvacStatus: String? = null,

    val nextHvacStartDate: String? = null,

    var updateTime: Long = 0L,

    val socThreshold: Float? = null

) : CacheableEntry, DtoConvertible<HvacStatus> {

    override var lastUpdateCacheInMilli: Long
        get() = updateTime
        set(value) {
            updateTime = value
        }

    /**
     * The stored status as the back end sends it: the car's vin as id, its hvac status, next start
     * date and state-of-charge threshold; the other attributes keep their defaults.
     */
    override fun toDTO(): HvacStatus = HvacStatus(
        Data(
            attributes = Attributes(
                nextHvacStartDate = nextHvacStartDate,
                hvacStatus = hvacStatus,
                socThreshold = socThreshold
            ),
            id = vin
        )
    )

    fun isHvacON(): Boolean = hvacStatus.equals("on", ignoreCase = true)
}
