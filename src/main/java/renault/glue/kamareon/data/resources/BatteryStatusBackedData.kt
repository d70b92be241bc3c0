/*
 * Keeps one vehicle's battery status in a local DAO and fetches it from the remote API, both keyed
 * by the constructor's vin, as the read, fetch and store operations of a BackedDataItem.
 */
package renault.glue.kamareon.data.resources

import com.pelderio.shared.repository.cache.BackedDataItem

import java.util.concurrent.TimeUnit

import renault.glue.kamareon.data.models.battery.BatteryStatus
import renault.glue.kamareon.data.network.remoteservices.Kamereon2APIService

import io.reactivex.Single
import io.reactivex.Maybe
import unnamed.VehicleStatusDao
import unnamed.BatteryStatusEntity

class BatteryStatusBackedData(
        private val vin: String,
        private val kamereon2Service: Kamereon2APIService,
        private val batteryStatusDao: VehicleStatusDao) : BackedDataItem<BatteryStatusEntity, BatteryStatus> {
    private val maxDeltaMillis = TimeUnit.MINUTES.toMillis(5)

    override fun findAllFromDB(): Maybe<BatteryStatusEntity> = batteryStatusDao.getStatusByVin(vin)

    override fun findAllFromServer(): Single<BatteryStatus> = kamereon2Service.getBatteryStatus(vin)
            .map { it.getAttributes() }

    override fun getMaxDelta() = maxDeltaMillis

    /**
     * copy overrides any vin the entity carried, so the stored row is the one getStatusByVin(vin)
     * reads back.
     */
    override fun insertAllinDB(data: BatteryStatusEntity): Long = batteryStatusDao.insert(data.copy(vin = vin))
}
