/*
 * Room access to the battery_inhibitor_status table: inserts one BatteryInhibitor and reads it
 * back by vin.
 */
package unnamed

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import renault.glue.kamareon.data.charge.models.BatteryInhibitor
import io.reactivex.Maybe

@Dao
interface BatteryInhibitorDao {

    @Insert
    fun insert(batteryInhibitor: BatteryInhibitor): Long

    /**
     * Completes without a value when no row has this vin.
     */
    @Query("SELECT * FROM battery_inhibitor_status WHERE vin = :vin")
    fun getBatteryInhibitorStatus(vin: String): Maybe<BatteryInhibitor>
}
