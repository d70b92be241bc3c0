/*
 * Supplies the cache layer with one vehicle's climate status through a database read, a server
 * fetch and a database write, all tied to the VIN given at construction, plus a freshness window.
 */
package unnamed

import com.pelderio.shared.repository.cache.BackedDataItem

import java.util.concurrent.TimeUnit

import renault.glue.kamareon.data.models.hvac.HvacStatus
import renault.glue.kamareon.data.network.remoteservices.Kamereon2APIService
import io.reactivex.Maybe
import io.reactivex.Single

class HvacStatusDataItem(
  private val vin: String,
  private val hvacStatusDao: ChargeStatusDao,
  private val kamereon2Api: Kamereon2APIService,
) : BackedDataItem<HvacStatusEntity, HvacStatus> {

  override fun findAllFromDB(): Maybe<HvacStatusEntity> =
    hvacStatusDao.getStatusByVin(vin = vin)

  override fun findAllFromServer(): Single<HvacStatus> = kamereon2Api.getHvacStatus(vin)

  /**
   * The row's VIN is replaced with this item's VIN before insert, so stored data always matches
   * the key used by findAllFromDB.
   */
  override fun insertAllinDB(data: HvacStatusEntity): Long =
    hvacStatusDao.insert(data.copy(vin = vin))

  /**
   * Five minutes, which is 300,000 milliseconds.
   */
  private val maxDelta: Long = TimeUnit.MINUTES.toMillis(5)

  override fun getMaxDelta(): Long = maxDelta
}
