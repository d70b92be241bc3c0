/*
 * Stores the latest battery status per vehicle as a Room row keyed by vin, answers charge-state
 * questions from it, and converts it back to the BatteryStatus transfer object. The cache time
 * that the CacheableEntry contract reads and writes is kept in the updateTime column.
 */
package unnamed

import androidx.room.Entity
import androidx.room.PrimaryKey
import renault.glue.kamareon.data.models.battery.BatteryStatus
import renault.glue.kamareon.data.models.battery.entity.ChargingStatus
import renault.glue.kamareon.data.models.battery.entity.PlugStatus

@Entity
data class BatteryStatusEntity(

    @PrimaryKey

    var vin: String = "",


    /**
     * Battery level in percent.
     */
    val batteryLevel: Int? = null,

    val chargingStatus: ChargingStatus? = null,

    val chargingRemainingTime: Int? = null,

    val timestamp: String? = null,

    val plugStatus: PlugStatus? = null,

    val batteryAutonomy: Int? = null,

    var updateTime: Long = 0L

) : CacheableEntry, DtoConvertible<BatteryStatus> {

    /**
     * Reads and writes go straight to updateTime, so the cache time is saved with the row; it
     * starts at 0 when not given.
     */
    override var lastUpdateCacheInMilli: Long
        get() = updateTime
        set(value) {
            updateTime = value
        }

    fun isCharging(): Boolean {
        return chargingStatus == ChargingStatus.CHARGE_IN_PROGRESS
    }

    /**
     * isFullyCharged throws when batteryLevel is null, and the catch turns that into false. A
     * plugged, idle car with an unknown level is therefore never allowed an instant charge. An
     * unplugged or charging car returns false before the level is read, because && stops at the
     * first false.
     */
    fun isEnableChargeInstantAllowed(): Boolean {
        return try {
            isPlugged() && !isCharging() && !isFullyCharged()
        } catch (ignored: IllegalArgumentException) {
            false
        }
    }

    /**
     * Level 100 gives true and 99 gives false; a null level throws instead of returning false.
     */
    fun isFullyCharged() : Boolean = batteryLevel?.let { it >= 100F } ?: throw IllegalArgumentException("battery Level is null")

    fun isPlugged() : Boolean = plugStatus == PlugStatus.PLUGGED

    /**
     * The plug and charging statuses become their status values, and each stays null when absent.
     */
    override fun toDTO(): BatteryStatus =
        BatteryStatus(
            timestamp,
            batteryLevel,
            batteryAutonomy = batteryAutonomy,
            plugStatus = plugStatus?.status,
            chargingStatus = chargingStatus?.status,
            chargingRemainingTime = chargingRemainingTime
        )
}
