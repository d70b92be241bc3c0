package unnamed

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

) : CacheableEntry {

    override var lastUpdateCacheInMilli: Long
        get() = updateTime
        set(value) {
            updateTime = value
        }

    fun isHvacON(): Boolean = hvacStatus.equals("on", ignoreCase = true)
}
