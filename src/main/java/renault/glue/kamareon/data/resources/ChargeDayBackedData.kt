/*
 * Supplies a BackedDataEntity with one vehicle's charge days: a list read from the DAO, a list
 * built from the server's charge schedule, a list insert, and a force-refresh answer fixed at
 * construction.
 */
package renault.glue.kamareon.data.resources

import com.pelderio.shared.repository.cache.BackedDataEntity

import java.util.concurrent.TimeUnit

import renault.glue.kamareon.data.charge.ChargeService
import renault.glue.kamareon.data.models.battery.ChargeDay

import unnamed.ChargeDayDao
import unnamed.ChargeDayEntity
import io.reactivex.Single
import io.reactivex.Maybe

class ChargeDayBackedData(
        private val vin: String,
        private val chargeDao: ChargeDayDao,
        private val chargeService: ChargeService,
        private val forceRefreshFlag: Boolean
) : BackedDataEntity<ChargeDayEntity, ChargeDay> {

    private val maxDeltaMillis = TimeUnit.MINUTES.toMillis(5)

    override fun findAllFromDB(): Maybe<List<ChargeDayEntity>> = chargeDao.getChargeDayByVinMaybe(vin)

    /**
     * A response without data or attributes becomes an empty list rather than an error.
     */
    override fun findAllFromServer(): Single<List<ChargeDay>> = chargeService.getChargeSchedule(vin)
            .map { it.data?.attributes?.toChargeDays() ?: emptyList() }

    override fun getMaxDelta() = maxDeltaMillis

    override fun insertAllinDB(data: List<ChargeDayEntity>) = chargeDao.insertAll(data.map { it.copy(vin = vin) })

    /**
     * Ignores the cached list and returns the constructor flag.
     */
    override fun forceRefresh(data: List<ChargeDayEntity>) = forceRefreshFlag

}
