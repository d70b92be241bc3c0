/*
 * Stores battery status entities and looks them up by VIN, either as an RxJava Maybe or through a
 * suspend call.
 */
package unnamed
import io.reactivex.Maybe

interface VehicleStatusDao {
    fun insert(status: BatteryStatusEntity): Long

    fun getStatusByVin(vin: String): Maybe<BatteryStatusEntity>

    suspend fun getBatteryStatusByVin(vin: String): BatteryStatusEntity?
}
