/*
 * Supplies a BackedDataItem with one vehicle's charge mode: it is read from the DAO by vin,
 * fetched through ChargeService as the response attributes, and stored under the same vin.
 */
package renault.glue.kamareon.data.resources

import com.pelderio.shared.repository.cache.BackedDataItem

import java.util.concurrent.TimeUnit

import renault.glue.kamareon.data.charge.ChargeService
import renault.glue.kamareon.data.models.battery.ChargeMode

import unnamed.ChargeModeDao
import unnamed.ChargeModeEntity
import io.reactivex.Single
import io.reactivex.Maybe

class ChargeModeBackedData(
        private val vin: String,
        private val chargeModeDao: ChargeModeDao,
        private val chargeService: ChargeService) : BackedDataItem<ChargeModeEntity, ChargeMode> {
    /**
     * Five minutes, which is 300000 ms.
     */
    private val maxDeltaMillis = TimeUnit.MINUTES.toMillis(5)

    override fun findAllFromDB(): Maybe<ChargeModeEntity> = chargeModeDao.getChargeModeByVin(vin)

    override fun findAllFromServer(): Single<ChargeMode> = chargeService.getChargeMode(vin)
            .map { it.getAttributes() }

    override fun getMaxDelta() = maxDeltaMillis

    /**
     * Stamping the constructor's vin onto the entity keeps the row reachable by
     * getChargeModeByVin(vin).
     */
    override fun insertAllinDB(data: ChargeModeEntity) = chargeModeDao.insert(data.copy(vin = vin))
}
