/*
 * Caches one vehicle's phase-2 HVAC schedules as a list for a BackedDataEntity. The DAO read and
 * the API fetch are keyed by vin, a store replaces the vehicle's whole list, and forceRefresh
 * reports the constructor flag, which is false by default.
 */
package renault.glue.kamareon.data.resources

import com.pelderio.shared.repository.cache.BackedDataEntity

import java.util.concurrent.TimeUnit

import renault.glue.kamareon.data.models.hvac.phase2.Schedule
import renault.glue.kamareon.data.models.hvac.phase2.entity.HvacScheduleEntity
import renault.glue.kamareon.data.network.remoteservices.Kamereon2APIService

import unnamed.HvacScheduleDao
import io.reactivex.Single
import io.reactivex.Maybe

class HvacSchedule2BackedData(
        private val vin: String,
        private val hvacScheduleDao: HvacScheduleDao,
        private val kamereon2APIService: Kamereon2APIService,
        private val forceRefreshFlag: Boolean = false)
    : BackedDataEntity<HvacScheduleEntity, Schedule> {

    private val maxDeltaMillis = TimeUnit.MINUTES.toMillis(5)

    override fun findAllFromDB(): Maybe<List<HvacScheduleEntity>> = hvacScheduleDao.getScheduleByVin(vin)

    /**
     * A response without data, attributes or schedules gives an empty list.
     */
    override fun findAllFromServer(): Single<List<Schedule>> = kamereon2APIService.getHvacSchedulePhase2(vin)
            .map { it.data?.attributes?.schedules ?: emptyList() }

    override fun getMaxDelta() = maxDeltaMillis

    override fun insertAllinDB(data: List<HvacScheduleEntity>): List<Long> {
        // Deleting first makes the insert a full replacement, so stale schedules of this vin do
        // not survive; every row is then re-stamped with the vin.
        hvacScheduleDao.deleteScheduleByVin(vin)
        return hvacScheduleDao.insertAll(data.map { it.copy(vin = vin) })
    }

    override fun forceRefresh(data: List<HvacScheduleEntity>) = forceRefreshFlag
}
