/*
 * Links one vehicle's battery inhibitor status to the shared BackedDataItem cache. Reads go to the
 * local DAO and fetches go to the charge service. getMaxDelta gives a five-minute window, in
 * milliseconds, for choosing between stored and remote data. The stored type BatteryInhibitor
 * differs from the server's status enum, so turning one into the other is left to the caller.
 */
package unnamed

import com.pelderio.shared.repository.cache.BackedDataItem
import java.util.concurrent.TimeUnit
import renault.glue.kamareon.data.charge.ChargeService
import renault.glue.kamareon.data.charge.models.BatteryInhibitor
import renault.glue.kamareon.data.charge.models.BatteryInhibitorStatusEnum
import io.reactivex.Maybe
import io.reactivex.Single

/**
 * Specialised backed data item to retrieve the battery inhibitor cached in DB and contains the logic when to use DB or remote data.
 */
class BatteryInhibitorDataItem(
    private val vin: String,
    private val batteryInhibitorDao: BatteryInhibitorDao,
    private val chargeService: ChargeService
) : BackedDataItem<BatteryInhibitor, BatteryInhibitorStatusEnum> {

    private val cacheDurationMillis: Long = TimeUnit.MINUTES.toMillis(5)

    override fun getMaxDelta(): Long = cacheDurationMillis

    override fun findAllFromDB(): Maybe<BatteryInhibitor> {
        return batteryInhibitorDao.getBatteryInhibitorStatus(vin)
    }

    override fun findAllFromServer(): Single<BatteryInhibitorStatusEnum> {
        return chargeService.getBatteryInhibitorStatus(vin)
    }

    override fun insertAllinDB(data: BatteryInhibitor): Long {
        // The row is stamped with this item's vin, so the row findAllFromDB later queries by that
        // vin matches. The DAO's insert result is passed back unchanged.
        return batteryInhibitorDao.insert(data.copy(vin = vin))
    }
}
