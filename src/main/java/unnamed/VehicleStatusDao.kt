package unnamed
import io.reactivex.Maybe as oa7

interface VehicleStatusDao {
    fun insert(status: BatteryStatusEntity): Long

    fun getStatusByVin(vin: String): oa7<BatteryStatusEntity>

    /**
     * One-shot suspending read; null when no battery status is stored for the VIN.
     */
    suspend fun getBatteryStatusByVin(vin: String): BatteryStatusEntity?
}
